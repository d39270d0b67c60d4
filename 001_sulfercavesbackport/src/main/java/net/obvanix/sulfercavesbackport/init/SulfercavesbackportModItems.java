/*
 * Creates one placeable block item for each block holder listed and collects them in a deferred
 * item register under the sulfercavesbackport namespace. Every field goes through the one-argument
 * helper, which passes new default item properties to the two-argument one. That overload
 * registers a supplier, so neither the block lookup nor the item construction happens until the
 * item registry event runs.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SulfercavesbackportModItems {
	/**
	 * Must stay above every item field. Static fields initialize in text order, and the helper
	 * calls REGISTRY.register, so a field placed above this one would see null and fail during
	 * class loading.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("sulfercavesbackport");
	/**
	 * Reading a block holder here only loads SulfercavesbackportModBlocks and uses its id; the
	 * block itself is not fetched yet. Other code should keep the returned holder, because its
	 * value exists only after registration.
	 */
	public static final DeferredItem<Item> SULFER = block(SulfercavesbackportModBlocks.SULFER);
	public static final DeferredItem<Item> CINNABAR = block(SulfercavesbackportModBlocks.CINNABAR);
	public static final DeferredItem<Item> POTENT_SULFER = block(SulfercavesbackportModBlocks.POTENT_SULFER);
	public static final DeferredItem<Item> CINNABAR_SLAB = block(SulfercavesbackportModBlocks.CINNABAR_SLAB);
	public static final DeferredItem<Item> CINNABAR_STAIRS = block(SulfercavesbackportModBlocks.CINNABAR_STAIRS);
	public static final DeferredItem<Item> CINNABAR_WALL = block(SulfercavesbackportModBlocks.CINNABAR_WALL);
	public static final DeferredItem<Item> SULFER_SLAB = block(SulfercavesbackportModBlocks.SULFER_SLAB);
	public static final DeferredItem<Item> SULFER_STAIRS = block(SulfercavesbackportModBlocks.SULFER_STAIRS);
	public static final DeferredItem<Item> SULFER_WALL = block(SulfercavesbackportModBlocks.SULFER_WALL);
	public static final DeferredItem<Item> SULFER_BRICKS = block(SulfercavesbackportModBlocks.SULFER_BRICKS);
	public static final DeferredItem<Item> POLISHED_SULFER = block(SulfercavesbackportModBlocks.POLISHED_SULFER);
	public static final DeferredItem<Item> POLISHED_CINNABAR = block(SulfercavesbackportModBlocks.POLISHED_CINNABAR);
	public static final DeferredItem<Item> CINNABAR_BRICKS = block(SulfercavesbackportModBlocks.CINNABAR_BRICKS);
	public static final DeferredItem<Item> CHISELED_SULFER = block(SulfercavesbackportModBlocks.CHISELED_SULFER);
	public static final DeferredItem<Item> CHISELED_CINNABAR = block(SulfercavesbackportModBlocks.CHISELED_CINNABAR);
	public static final DeferredItem<Item> SULFER_BRICK_SLAB = block(SulfercavesbackportModBlocks.SULFER_BRICK_SLAB);
	public static final DeferredItem<Item> SULFER_BRICK_STAIRS = block(SulfercavesbackportModBlocks.SULFER_BRICK_STAIRS);
	public static final DeferredItem<Item> SULFER_BRICK_WALL = block(SulfercavesbackportModBlocks.SULFER_BRICK_WALL);
	public static final DeferredItem<Item> POLISHED_SULFER_SLAB = block(SulfercavesbackportModBlocks.POLISHED_SULFER_SLAB);
	public static final DeferredItem<Item> POLISHED_SULFER_STAIRS = block(SulfercavesbackportModBlocks.POLISHED_SULFER_STAIRS);
	public static final DeferredItem<Item> POLISHED_SULFER_WALLS = block(SulfercavesbackportModBlocks.POLISHED_SULFER_WALLS);
	public static final DeferredItem<Item> POLISHED_CINNABAR_SLAB = block(SulfercavesbackportModBlocks.POLISHED_CINNABAR_SLAB);
	public static final DeferredItem<Item> POLISHED_CINNABAR_STAIRS = block(SulfercavesbackportModBlocks.POLISHED_CINNABAR_STAIRS);
	public static final DeferredItem<Item> POLISHED_CINNABAR_WALL = block(SulfercavesbackportModBlocks.POLISHED_CINNABAR_WALL);
	public static final DeferredItem<Item> CINNABAR_BRICK_SLAB = block(SulfercavesbackportModBlocks.CINNABAR_BRICK_SLAB);
	public static final DeferredItem<Item> CINNABAR_BRICK_STAIRS = block(SulfercavesbackportModBlocks.CINNABAR_BRICK_STAIRS);
	public static final DeferredItem<Item> CINNABAR_BRICK_WALL = block(SulfercavesbackportModBlocks.CINNABAR_BRICK_WALL);
	/**
	 * The spawner and placer blocks get plain block items the same way as the building blocks,
	 * with default properties.
	 */
	public static final DeferredItem<Item> SULFER_SPRING_SPAWNER = block(SulfercavesbackportModBlocks.SULFER_SPRING_SPAWNER);
	public static final DeferredItem<Item> SULFER_POOL_SPAWNER = block(SulfercavesbackportModBlocks.SULFER_POOL_SPAWNER);
	public static final DeferredItem<Item> WORLD_GEN_POTENT_SULFER_PLACER = block(SulfercavesbackportModBlocks.WORLD_GEN_POTENT_SULFER_PLACER);

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// Each call builds its own Item.Properties, so no two items share one properties object.
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item id is the block id's path under this register's namespace: a block whose path
		// is cinnabar_slab yields item sulfercavesbackport:cinnabar_slab. block.get() sits inside
		// the supplier because the block holder has no value until block registration has run, and
		// calling it during field initialization would throw.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}

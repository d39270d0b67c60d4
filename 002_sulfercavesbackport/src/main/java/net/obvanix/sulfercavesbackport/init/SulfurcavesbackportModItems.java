/*
 * Creates one `BlockItem` for each block that the block registration created, registers it in the
 * item registry under the same id, and stores it in a public static field. `load()` reads the
 * block fields, so the block registration's `load()` must run first. Otherwise every item wraps a
 * null block. The two-argument `block` overload supplies default item properties, and the
 * three-argument overload builds the item key and registers the item.
 */
package net.obvanix.sulfercavesbackport.init;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class SulfurcavesbackportModItems {

    /**
     * These fields are null until `load()` assigns them. They mirror the block fields one to one,
     * with matching names and ids.
     */
    public static Item SULFER;
    public static Item CINNABAR;
    public static Item POTENT_SULFER;
    public static Item CINNABAR_SLAB;
    public static Item CINNABAR_STAIRS;
    public static Item CINNABAR_WALL;
    public static Item SULFER_SLAB;

    public static Item SULFER_STAIRS;
    public static Item SULFER_WALL;
    public static Item SULFER_BRICKS;
    public static Item POLISHED_SULFER;
    public static Item POLISHED_CINNABAR;
    public static Item CINNABAR_BRICKS;
    public static Item CHISELED_SULFER;
    public static Item CHISELED_CINNABAR;
    public static Item SULFER_BRICK_SLAB;

    public static Item SULFER_BRICK_STAIRS;
    public static Item SULFER_BRICK_WALL;
    public static Item POLISHED_SULFER_SLAB;
    public static Item POLISHED_SULFER_STAIRS;
    public static Item POLISHED_SULFER_WALLS;
    public static Item POLISHED_CINNABAR_SLAB;
    public static Item POLISHED_CINNABAR_STAIRS;

    public static Item POLISHED_CINNABAR_WALL;
    public static Item CINNABAR_BRICK_SLAB;
    public static Item CINNABAR_BRICK_STAIRS;
    public static Item CINNABAR_BRICK_WALL;
    public static Item SULFER_SPRING_SPAWNER;
    public static Item SULFER_POOL_SPAWNER;
    public static Item WORLD_GEN_POTENT_SULFER_PLACER;

    public static Item SULFER_SPIKE;
    public static Item SULFER_SPIKE_UP;
    public static Item SULFUR_SPIKE_SPAWNER;

    /**
     * Wraps each block in an item, in the same order as the block registration. It should run
     * once, after the blocks are loaded. Each id string must equal the block's id so that the item
     * and the block share the key `sulfurcavesbackport:<name>`.
     */
    public static void load() {
        // For example, this takes the registered `SULFER` block and the name "sulfer", and
        // registers a `BlockItem` under `sulfurcavesbackport:sulfer`.
        SULFER = block(SulfurcavesbackportModBlocks.SULFER, "sulfer");
        CINNABAR = block(SulfurcavesbackportModBlocks.CINNABAR, "cinnabar");
        POTENT_SULFER = block(SulfurcavesbackportModBlocks.POTENT_SULFER, "potent_sulfer");
        CINNABAR_SLAB = block(SulfurcavesbackportModBlocks.CINNABAR_SLAB, "cinnabar_slab");
        CINNABAR_STAIRS = block(SulfurcavesbackportModBlocks.CINNABAR_STAIRS, "cinnabar_stairs");
        CINNABAR_WALL = block(SulfurcavesbackportModBlocks.CINNABAR_WALL, "cinnabar_wall");
        SULFER_SLAB = block(SulfurcavesbackportModBlocks.SULFER_SLAB, "sulfer_slab");

        SULFER_STAIRS = block(SulfurcavesbackportModBlocks.SULFER_STAIRS, "sulfer_stairs");
        SULFER_WALL = block(SulfurcavesbackportModBlocks.SULFER_WALL, "sulfer_wall");
        SULFER_BRICKS = block(SulfurcavesbackportModBlocks.SULFER_BRICKS, "sulfer_bricks");
        POLISHED_SULFER = block(SulfurcavesbackportModBlocks.POLISHED_SULFER, "polished_sulfer");
        POLISHED_CINNABAR = block(SulfurcavesbackportModBlocks.POLISHED_CINNABAR, "polished_cinnabar");
        CINNABAR_BRICKS = block(SulfurcavesbackportModBlocks.CINNABAR_BRICKS, "cinnabar_bricks");

        CHISELED_SULFER = block(SulfurcavesbackportModBlocks.CHISELED_SULFER, "chiseled_sulfer");
        CHISELED_CINNABAR = block(SulfurcavesbackportModBlocks.CHISELED_CINNABAR, "chiseled_cinnabar");
        SULFER_BRICK_SLAB = block(SulfurcavesbackportModBlocks.SULFER_BRICK_SLAB, "sulfer_brick_slab");

        SULFER_BRICK_STAIRS = block(SulfurcavesbackportModBlocks.SULFER_BRICK_STAIRS, "sulfer_brick_stairs");
        SULFER_BRICK_WALL = block(SulfurcavesbackportModBlocks.SULFER_BRICK_WALL, "sulfer_brick_wall");
        POLISHED_SULFER_SLAB = block(SulfurcavesbackportModBlocks.POLISHED_SULFER_SLAB, "polished_sulfer_slab");
        POLISHED_SULFER_STAIRS = block(SulfurcavesbackportModBlocks.POLISHED_SULFER_STAIRS, "polished_sulfer_stairs");
        POLISHED_SULFER_WALLS = block(SulfurcavesbackportModBlocks.POLISHED_SULFER_WALLS, "polished_sulfer_walls");

        POLISHED_CINNABAR_SLAB = block(SulfurcavesbackportModBlocks.POLISHED_CINNABAR_SLAB, "polished_cinnabar_slab");
        POLISHED_CINNABAR_STAIRS = block(SulfurcavesbackportModBlocks.POLISHED_CINNABAR_STAIRS, "polished_cinnabar_stairs");
        POLISHED_CINNABAR_WALL = block(SulfurcavesbackportModBlocks.POLISHED_CINNABAR_WALL, "polished_cinnabar_wall");

        CINNABAR_BRICK_SLAB = block(SulfurcavesbackportModBlocks.CINNABAR_BRICK_SLAB, "cinnabar_brick_slab");
        CINNABAR_BRICK_STAIRS = block(SulfurcavesbackportModBlocks.CINNABAR_BRICK_STAIRS, "cinnabar_brick_stairs");
        CINNABAR_BRICK_WALL = block(SulfurcavesbackportModBlocks.CINNABAR_BRICK_WALL, "cinnabar_brick_wall");

        SULFER_SPRING_SPAWNER = block(SulfurcavesbackportModBlocks.SULFER_SPRING_SPAWNER, "sulfer_spring_spawner");
        SULFER_POOL_SPAWNER = block(SulfurcavesbackportModBlocks.SULFER_POOL_SPAWNER, "sulfer_pool_spawner");
        WORLD_GEN_POTENT_SULFER_PLACER = block(SulfurcavesbackportModBlocks.WORLD_GEN_POTENT_SULFER_PLACER, "world_gen_potent_sulfer_placer");

        SULFER_SPIKE = block(SulfurcavesbackportModBlocks.SULFER_SPIKE, "sulfer_spike");
        SULFER_SPIKE_UP = block(SulfurcavesbackportModBlocks.SULFER_SPIKE_UP, "sulfer_spike_up");
        SULFUR_SPIKE_SPAWNER = block(SulfurcavesbackportModBlocks.SULFUR_SPIKE_SPAWNER, "sulfur_spike_spawner");
    }

    private static <I extends Item> I register(String name, Function<Item.Properties, ? extends I> supplier) {
        return (I) Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("sulfurcavesbackport", name)), (Function<Item.Properties, Item>) supplier);
    }

    /**
     * Default path for every item in `load()`: it passes a new, unmodified `Item.Properties`, so
     * no block item here gets a custom stack size or other setting.
     */
    private static Item block(Block block, String name) {
        return block(block, name, new Item.Properties());
    }

    /**
     * The lambda captures `block`, so each registered `BlockItem` is bound to the block passed in.
     * `Items.registerItem` calls the lambda with the given properties to build the item, then
     * registers it under the key.
     */
    private static Item block(Block block, String name, Item.Properties properties) {
        return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("sulfurcavesbackport", name)), prop -> new BlockItem(block, prop), properties);
    }
}

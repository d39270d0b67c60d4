/*
 * Creates and registers every block of the mod in the game's block registry under the
 * "sulfurcavesbackport" namespace, then keeps each registered instance in a public static field.
 * `load()` is the only entry point, and each of its lines passes an id and a constructor reference
 * to `register`. `register` builds the block from fresh default properties and returns it as its
 * concrete type. Every field stays null until `load()` runs, so code that reads these fields, such
 * as the item registration that wraps them in block items, has to run after it.
 */
package net.obvanix.sulfercavesbackport.init;

import java.util.function.Function;

import net.obvanix.sulfercavesbackport.block.ChiseledCinnabarBlock;
import net.obvanix.sulfercavesbackport.block.ChiseledSulferBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarBrickSlabBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarBrickStairsBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarBrickWallBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarBricksBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarSlabBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarStairsBlock;
import net.obvanix.sulfercavesbackport.block.CinnabarWallBlock;
import net.obvanix.sulfercavesbackport.block.PolishedCinnabarBlock;
import net.obvanix.sulfercavesbackport.block.PolishedCinnabarSlabBlock;
import net.obvanix.sulfercavesbackport.block.PolishedCinnabarStairsBlock;
import net.obvanix.sulfercavesbackport.block.PolishedCinnabarWallBlock;
import net.obvanix.sulfercavesbackport.block.PolishedSulferBlock;
import net.obvanix.sulfercavesbackport.block.PolishedSulferSlabBlock;
import net.obvanix.sulfercavesbackport.block.PolishedSulferStairsBlock;
import net.obvanix.sulfercavesbackport.block.PolishedSulferWallsBlock;
import net.obvanix.sulfercavesbackport.block.PotentSulferBlock;
import net.obvanix.sulfercavesbackport.block.SulferBlock;
import net.obvanix.sulfercavesbackport.block.SulferBrickSlabBlock;
import net.obvanix.sulfercavesbackport.block.SulferBrickStairsBlock;
import net.obvanix.sulfercavesbackport.block.SulferBrickWallBlock;
import net.obvanix.sulfercavesbackport.block.SulferBricksBlock;
import net.obvanix.sulfercavesbackport.block.SulferPoolSpawnerBlock;
import net.obvanix.sulfercavesbackport.block.SulferSlabBlock;
import net.obvanix.sulfercavesbackport.block.SulferSpikeBlock;
import net.obvanix.sulfercavesbackport.block.SulferSpikeUpBlock;
import net.obvanix.sulfercavesbackport.block.SulferSpringSpawnerBlock;
import net.obvanix.sulfercavesbackport.block.SulferStairsBlock;
import net.obvanix.sulfercavesbackport.block.SulferWallBlock;
import net.obvanix.sulfercavesbackport.block.SulfurSpikeSpawnerBlock;
import net.obvanix.sulfercavesbackport.block.WorldGenPotentSulferPlacerBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SulfurcavesbackportModBlocks {

	/**
	 * These fields are mutable and start out null; `load()` assigns each one exactly once. A read
	 * that happens before `load()` gets null instead of a block, and that null would then be
	 * handed on, for example to a `BlockItem`.
	 */
	public static Block SULFER;
	public static Block CINNABAR;
	public static Block POTENT_SULFER;
	public static Block CINNABAR_SLAB;
	public static Block CINNABAR_STAIRS;
	public static Block CINNABAR_WALL;
	public static Block SULFER_SLAB;

	public static Block SULFER_STAIRS;
	public static Block SULFER_WALL;
	public static Block SULFER_BRICKS;
	public static Block POLISHED_SULFER;
	public static Block POLISHED_CINNABAR;
	public static Block CINNABAR_BRICKS;
	public static Block CHISELED_SULFER;
    public static Block CHISELED_CINNABAR;
	public static Block SULFER_BRICK_SLAB;

	public static Block SULFER_BRICK_STAIRS;
	public static Block SULFER_BRICK_WALL;
	public static Block POLISHED_SULFER_SLAB;
	public static Block POLISHED_SULFER_STAIRS;
	public static Block POLISHED_SULFER_WALLS;
	public static Block POLISHED_CINNABAR_SLAB;
	public static Block POLISHED_CINNABAR_STAIRS;

	public static Block POLISHED_CINNABAR_WALL;
	public static Block CINNABAR_BRICK_SLAB;
	public static Block CINNABAR_BRICK_STAIRS;
	public static Block CINNABAR_BRICK_WALL;
	public static Block SULFER_SPRING_SPAWNER;
	public static Block SULFER_POOL_SPAWNER;

	public static Block WORLD_GEN_POTENT_SULFER_PLACER;
	public static Block SULFER_SPIKE;
	public static Block SULFER_SPIKE_UP;
	public static Block SULFUR_SPIKE_SPAWNER;
	/**
	 * Registers all the blocks in the order listed and stores each result in its field. It should
	 * run once during mod initialization: each call sends the same ids to the registry again. Each
	 * id string here must match the string the item registration uses for the same block, since
	 * both files build their keys from the same namespace and path.
	 */
	public static void load() {
		// For example, `register("sulfer", SulferBlock::new)` builds the key
		// `sulfurcavesbackport:sulfer`, and the registered `SulferBlock` instance is stored in
		// `SULFER`.
		SULFER = register("sulfer", SulferBlock::new);
		CINNABAR = register("cinnabar", CinnabarBlock::new);
		POTENT_SULFER = register("potent_sulfer", PotentSulferBlock::new);
		CINNABAR_SLAB = register("cinnabar_slab", CinnabarSlabBlock::new);
		CINNABAR_STAIRS = register("cinnabar_stairs", CinnabarStairsBlock::new);
		CINNABAR_WALL = register("cinnabar_wall", CinnabarWallBlock::new);
		SULFER_SLAB = register("sulfer_slab", SulferSlabBlock::new);

		SULFER_STAIRS = register("sulfer_stairs", SulferStairsBlock::new);
		SULFER_WALL = register("sulfer_wall", SulferWallBlock::new);
		SULFER_BRICKS = register("sulfer_bricks", SulferBricksBlock::new);
		POLISHED_SULFER = register("polished_sulfer", PolishedSulferBlock::new);
		POLISHED_CINNABAR = register("polished_cinnabar", PolishedCinnabarBlock::new);
		CINNABAR_BRICKS = register("cinnabar_bricks", CinnabarBricksBlock::new);
		CHISELED_SULFER = register("chiseled_sulfer", ChiseledSulferBlock::new);
		CHISELED_CINNABAR = register("chiseled_cinnabar", ChiseledCinnabarBlock::new);
		SULFER_BRICK_SLAB = register("sulfer_brick_slab", SulferBrickSlabBlock::new);

		SULFER_BRICK_STAIRS = register("sulfer_brick_stairs", SulferBrickStairsBlock::new);
		SULFER_BRICK_WALL = register("sulfer_brick_wall", SulferBrickWallBlock::new);
		POLISHED_SULFER_SLAB = register("polished_sulfer_slab", PolishedSulferSlabBlock::new);
		POLISHED_SULFER_STAIRS = register("polished_sulfer_stairs", PolishedSulferStairsBlock::new);
		POLISHED_SULFER_WALLS = register("polished_sulfer_walls", PolishedSulferWallsBlock::new);
		POLISHED_CINNABAR_SLAB = register("polished_cinnabar_slab", PolishedCinnabarSlabBlock::new);
		POLISHED_CINNABAR_STAIRS = register("polished_cinnabar_stairs", PolishedCinnabarStairsBlock::new);

		POLISHED_CINNABAR_WALL = register("polished_cinnabar_wall", PolishedCinnabarWallBlock::new);
		CINNABAR_BRICK_SLAB = register("cinnabar_brick_slab", CinnabarBrickSlabBlock::new);
		CINNABAR_BRICK_STAIRS = register("cinnabar_brick_stairs", CinnabarBrickStairsBlock::new);
		CINNABAR_BRICK_WALL = register("cinnabar_brick_wall", CinnabarBrickWallBlock::new);
		// The spawner blocks registered here are the same classes whose `GENERATE_BIOMES`
		// predicates the feature registration uses to choose the biomes for its ore features.
		SULFER_SPRING_SPAWNER = register("sulfer_spring_spawner", SulferSpringSpawnerBlock::new);
		SULFER_POOL_SPAWNER = register("sulfer_pool_spawner", SulferPoolSpawnerBlock::new);

		WORLD_GEN_POTENT_SULFER_PLACER = register("world_gen_potent_sulfer_placer", WorldGenPotentSulferPlacerBlock::new);
		SULFER_SPIKE = register("sulfer_spike", SulferSpikeBlock::new);
		SULFER_SPIKE_UP = register("sulfer_spike_up", SulferSpikeUpBlock::new);
		// This id and field use the spelling "sulfur", unlike most ids here. The feature and item
		// registrations repeat that exact string, so all three places have to change together.
		SULFUR_SPIKE_SPAWNER = register("sulfur_spike_spawner", SulfurSpikeSpawnerBlock::new);
	}

	/**
	 * Generic over the concrete block type so that each caller gets its own subclass back without
	 * a cast. The factory receives the properties object that `Blocks.register` passes to it, here
	 * always a fresh `BlockBehaviour.Properties.of()`.
	 */
	private static <B extends Block> B register(String name, Function<BlockBehaviour.Properties, B> supplier) {
		// The cast of the factory to `Function<Properties, Block>` is needed because Java generics
		// are invariant, so a `Function<Properties, B>` is not accepted where a
		// `Function<Properties, Block>` is expected. The returned block is the object the factory
		// built, so casting it back to `B` matches its runtime type.
		return (B) Blocks.register(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("sulfurcavesbackport", name)), (Function<BlockBehaviour.Properties, Block>) supplier, BlockBehaviour.Properties.of());
	}
}

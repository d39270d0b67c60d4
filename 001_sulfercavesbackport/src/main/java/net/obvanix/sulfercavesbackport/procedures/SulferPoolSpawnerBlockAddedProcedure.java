/*
 * Decides whether a spawner position becomes a randomly chosen sulfur pool or just a sulfer block.
 * The single execute method checks for air three blocks above the position, then for sulfer,
 * cinnabar or stone one block below at five blocks east and west. Only when both checks pass does
 * it load and place one of twelve structure templates there. Every branch ends by setting the
 * origin to sulfer, and the same write is queued again through the mod's server work queue.
 */
package net.obvanix.sulfercavesbackport.procedures;

import net.obvanix.sulfercavesbackport.SulfercavesbackportMod;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds only static logic and no state, so each call to execute stands alone.
 */
public class SulferPoolSpawnerBlockAddedProcedure {
	/**
	 * The coordinates are doubles and are floored to block positions by BlockPos.containing, so x
	 * = 10.7 and x = 10.0 both address block 10.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double type = 0;
		// Mth.nextInt includes both bounds, so type is 1 to 12 and each value has a 1 in 12
		// chance. The RandomSource is created fresh on each call, so the choice does not come from
		// the level's random or the world seed.
		type = Mth.nextInt(RandomSource.create(), 1, 12);
		// Tests the block three above the origin and accepts only air or cave air. At y = 40 the
		// block at y = 43 must be open; a solid ceiling there turns the origin into plain sulfer
		// and skips the pool.
		if (world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() != Blocks.AIR && world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() != Blocks.CAVE_AIR) {
			world.setBlock(BlockPos.containing(x, y, z), SulfercavesbackportModBlocks.SULFER.get().defaultBlockState(), 3);
		} else if (world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == SulfercavesbackportModBlocks.SULFER.get()
				|| world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == SulfercavesbackportModBlocks.CINNABAR.get()
				|| world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == Blocks.STONE) {
			// Together with the previous condition, this requires a supporting floor block one
			// level down at both x + 5 and x - 5. Only the x axis is sampled, so open ground along
			// z does not stop a pool.
			if (world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == SulfercavesbackportModBlocks.SULFER.get()
					|| world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == SulfercavesbackportModBlocks.CINNABAR.get()
					|| world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == Blocks.STONE) {
				// Clears the spawner before the template is placed, so the origin is empty while
				// the structure is placed.
				world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
				// The twelve blocks below differ only in template name: types 1 to 3 are the large
				// pools (a 3 in 12, or 25%, chance), 4 to 6 the medium pools, and 7 to 12 the
				// small ones. Exactly one block matches, because type is a single whole number.
				if (type == 1) {
					// Templates are placed only on a ServerLevel; on any other LevelAccessor no
					// structure appears, but the origin still ends up as sulfer.
					if (world instanceof ServerLevel _level) {
						// getOrCreate looks the template up by namespace and path; the null check
						// below guards the placement if no template is returned.
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_large_1"));
						if (template != null) {
							// The origin is passed as both position and pivot, so the random
							// rotation turns the pool around its own corner at the spawner.
							// Mirror.values()[nextInt(2)] can pick only the first two Mirror
							// constants. Because setIgnoreEntities is false, entities stored in
							// the template are placed as well. Flag 3 gives neighbour updates and
							// sends the change to clients.
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 2) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_large_2"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 3) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_large_3"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 4) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_medium_1"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 5) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_medium_2"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 6) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_medium_3"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 7) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_1"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 8) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_2"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 9) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_3"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 10) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_4"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 11) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_5"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				if (type == 12) {
					if (world instanceof ServerLevel _level) {
						// Type 12 uses the one template whose name does not follow the numbered
						// large, medium and small pattern.
						StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfur_pool_small_weird"));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.random)).setMirror(Mirror.values()[_level.random.nextInt(2)])
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				// Overwrites whatever the template put at the origin, so the pool's corner block
				// is always sulfer after placement.
				world.setBlock(BlockPos.containing(x, y, z), SulfercavesbackportModBlocks.SULFER.get().defaultBlockState(), 3);
			} else {
				// The east floor check passed but the west check failed, so no pool is placed and
				// the spawner becomes plain sulfer.
				world.setBlock(BlockPos.containing(x, y, z), SulfercavesbackportModBlocks.SULFER.get().defaultBlockState(), 3);
			}
		} else {
			// Reached when the east floor block is none of the three allowed blocks; the result is
			// the same as a blocked ceiling.
			world.setBlock(BlockPos.containing(x, y, z), SulfercavesbackportModBlocks.SULFER.get().defaultBlockState(), 3);
		}
		// Queues a second write of sulfer at the origin through the mod's work queue with a delay
		// of 200. The lambda captures world and the coordinates, so it writes the origin even if
		// the block was changed in the meantime.
		SulfercavesbackportMod.queueServerWork(200, () -> {
			world.setBlock(BlockPos.containing(x, y, z), SulfercavesbackportModBlocks.SULFER.get().defaultBlockState(), 3);
		});
	}
}

/*
 * Turns a spawner position into one of twelve sulfur pool structure templates, or into a plain
 * sulfur block when the surroundings don't fit. The single static method first looks at the block
 * three above and at the two blocks five to either side one level down. It then either writes
 * sulfur, or clears the spot, loads a randomly chosen template from the sulfurcavesbackport
 * namespace and stamps it with a random rotation and mirror. Templates are placed only when the
 * world is a ServerLevel. Each call also queues a task that sets the position back to sulfur 200
 * ticks later.
 */
package net.obvanix.sulfercavesbackport.procedures;

import net.obvanix.sulfercavesbackport.SulfurcavesbackportMod;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SulferPoolSpawnerBlockAddedProcedure {
	/**
	 * x, y and z are doubles, and each BlockPos.containing floors them, so a fractional caller
	 * hits the block that contains the point. world may be any LevelAccessor, but only a
	 * ServerLevel receives a structure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Type = 0;
		// Mth.nextInt is inclusive at both ends, so Type is a whole number from 1 to 12, each with
		// chance 1/12. Values 1–3 pick large pools, 4–6 medium ones and 7–12 small ones, so half
		// of all draws give a small pool. The draw uses a fresh RandomSource rather than the
		// level's random, and it happens even when no pool ends up placed. The == tests below are
		// exact because the double only ever holds these small integers.
		Type = Mth.nextInt(RandomSource.create(), 1, 12);
		// Without open space above or solid ground on both sides, just turn into sulfur
		if (!(world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.AIR
				|| world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.CAVE_AIR)) {
			// Flag 3 notifies neighbours and sends the change to clients, and every write in this
			// method uses it. The ceiling test looks only at the single block three up at the same
			// x and z, not at the whole space the pool will fill.
			world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		} else if (!(world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == SulfurcavesbackportModBlocks.SULFER
				|| world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == SulfurcavesbackportModBlocks.CINNABAR
				|| world.getBlockState(BlockPos.containing(x + 5, y - 1, z)).getBlock() == Blocks.STONE)) {
			// The ground probe sits five blocks toward +x and one block below the spawner. Any
			// block other than sulfur, cinnabar or stone, air included, stops the pool. Only the x
			// axis is probed, so z-side ground is never checked.
			world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		} else if (!(world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == SulfurcavesbackportModBlocks.SULFER
				|| world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == SulfurcavesbackportModBlocks.CINNABAR
				|| world.getBlockState(BlockPos.containing(x - 5, y - 1, z)).getBlock() == Blocks.STONE)) {
			// Mirrors the previous probe on the -x side and is reached only after the ceiling and
			// +x checks have passed.
			world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		} else {
			// The spot is emptied before placement. Whatever the template leaves at this position
			// is replaced by the sulfur write that follows the chain of Type checks.
			world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
			// Exactly one of the twelve Type checks below matches, because Type is an integer from
			// 1 to 12. The blocks differ only in the template path.
			if (Type == 1) {
				// On a non-server LevelAccessor this block is skipped and no pool appears, though
				// the spot still ends as sulfur.
				if (world instanceof ServerLevel _level) {
					// getOrCreate looks the template up by id in the server's structure manager.
					// The null check keeps placeInWorld from running without a template.
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_large_1"));
					if (template != null) {
						// The spawner position is passed for both position arguments, so the
						// template's origin lands on the spawner, and the pool extends from there
						// in a direction set by the rotation rather than centring on it. Rotation
						// comes from the level's random. The mirror indexes Mirror.values() with
						// nextInt(2), so only the first two constants of that enum can be picked.
						// setIgnoreEntities(false) also places any entities saved in the template.
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_large_2"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 3) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_large_3"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			// Types 4 to 6 choose the medium pool templates, numbered 1 to 3.
			if (Type == 4) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_medium_1"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 5) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_medium_2"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 6) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_medium_3"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			// Types 7 to 11 map in order to small_1 through small_5.
			if (Type == 7) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_1"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 8) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_2"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 9) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_3"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 10) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_4"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			if (Type == 11) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_5"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			// Type 12 is the one small template outside the numbered series.
			if (Type == 12) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_pool_small_weird"));
					if (template != null) {
						template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z), new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom())).setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
								.setIgnoreEntities(false), _level.getRandom(), 3);
					}
				}
			}
			// This runs after the placement, so the spawner spot ends as sulfur whatever the
			// template put there. On a non-server world it turns the air written above back into
			// sulfur.
			world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		}
		// Set the spawner position to sulfur again after 200 ticks
		SulfurcavesbackportMod.queueServerWork(200, () -> {
			// The task is queued on every call, including the branches that already wrote sulfur,
			// so such a spot is written with sulfur twice. The lambda captures world and the
			// coordinates. The delayed write is unconditional, so it replaces whatever occupies
			// the spot after 200 ticks.
			world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		});
	}
}

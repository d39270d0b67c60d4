/*
 * Turns a spawner block into a randomly chosen sulfur spring structure. It first replaces the
 * block at the given position with air, then picks one of nine structure templates with equal
 * odds. On a server level it places that template at the position with a random rotation and
 * mirror. Finally it sets the original position to the SULFER block. The block swap at the start
 * and end happens in every case, whether or not a template was placed.
 */
package net.obvanix.sulfercavesbackport.procedures;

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

public class SulferSpringSpawnerBlockAddedProcedure {
	/**
	 * The coordinates are doubles and BlockPos.containing floors each one, so (10.7, 64.0, -3.2)
	 * resolves to block (10, 64, -4).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double structureType = 0;
		// Mth.nextInt includes both bounds, so the result is a whole number from 1 to 9. That is
		// why the exact equality tests below work even though it is held in a double. The number
		// comes from a fresh RandomSource rather than the level's random.
		structureType = Mth.nextInt(RandomSource.create(), 1, 9);
		// Flag 3 combines neighbour updates (1) with sending the change to clients (2). The same
		// flag is used for template placement and the final block set.
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
		// Values 1 to 4 choose small templates, 5 to 7 medium and 8 to 9 large. Because
		// structureType holds a single value, at most one branch runs.
		if (structureType == 1) {
			// Only a ServerLevel has a structure manager. On any other LevelAccessor no template
			// is placed and only the two block swaps take effect.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_small_1"));
				// If the lookup yields null, the branch places nothing. Otherwise the position
				// serves as both placement origin and pivot, so rotation and mirroring turn the
				// template around the spawner's block. Mirror.values()[nextInt(2)] can only select
				// the first two Mirror constants, NONE or LEFT_RIGHT.
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 2) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_small_2"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 3) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_small_3"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 4) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_small_4"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		// Same placement as the small branches, here for the first of the three medium templates
		// (value 5).
		if (structureType == 5) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(
						Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_medium_1"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 6) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(
						Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_medium_2"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 7) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(
						Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_medium_3"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		if (structureType == 8) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_large_1"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		// Last branch, reached only when the roll is 9.
		if (structureType == 9) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", "sulfur_spring_large_2"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
							new StructurePlaceSettings().setRotation(Rotation.getRandom(_level.getRandom()))
									.setMirror(Mirror.values()[_level.getRandom().nextInt(2)])
									.setIgnoreEntities(false),
							_level.getRandom(), 3);
			}
		}
		// Runs after any placement. Whatever the template put at its origin block is overwritten
		// with SULFER, and this holds even when no template was placed.
		world.setBlock(BlockPos.containing(x, y, z), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
	}
}

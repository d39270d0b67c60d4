// Stand-in for Minecraft, not the real game: a structure template: blocks by relative position, placed mirrored and turned about its origin.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	public void fillFromWorld(Level level, BlockPos pos, BlockPos size, boolean withEntities, Block toIgnore) {
		blocks.clear();
		for (int x = 0; x < size.getX(); x++)
			for (int y = 0; y < size.getY(); y++)
				for (int z = 0; z < size.getZ(); z++) {
					BlockState state = level.getBlockState(pos.offset(x, y, z));
					if (state.getBlock() != toIgnore)
						blocks.put(new BlockPos(x, y, z), state);
				}
	}

	/**
	 * The pos and random arguments are ignored, and each stored state is set as it is, while
	 * Minecraft also runs processors, updates shapes and places block entities.
	 */
	public boolean placeInWorld(ServerLevel level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
		blocks.forEach((relative, state) -> {
			BlockPos turned = transform(relative, settings);
			level.setBlock(offset.offset(turned.getX(), turned.getY(), turned.getZ()), state, flags);
		});
		return !blocks.isEmpty();
	}

	private static BlockPos transform(BlockPos pos, StructurePlaceSettings settings) {
		int x = pos.getX(), z = pos.getZ();
		switch (settings.getMirror()) {
			case LEFT_RIGHT -> z = -z;
			case FRONT_BACK -> x = -x;
			default -> {
			}
		}
		return switch (settings.getRotation()) {
			case CLOCKWISE_90 -> new BlockPos(-z, pos.getY(), x);
			case CLOCKWISE_180 -> new BlockPos(-x, pos.getY(), -z);
			case COUNTERCLOCKWISE_90 -> new BlockPos(z, pos.getY(), -x);
			default -> new BlockPos(x, pos.getY(), z);
		};
	}
}

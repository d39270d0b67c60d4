// Stand-in for Minecraft, not the real game: a server level: block ticks that one server tick runs when due, and its structure templates.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;

	@Override
	public boolean isClientSide() {
		return false;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		// Repeats for one position and block each run; the game keeps only one.
		blockTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public void tick() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
		blockTicks.removeAll(due);
		// Due ticks run in the order scheduled, without the game's priority order.
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos());
			if (state.getBlock() == tick.block())
				state.tick(this, tick.pos(), random);
		}
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}

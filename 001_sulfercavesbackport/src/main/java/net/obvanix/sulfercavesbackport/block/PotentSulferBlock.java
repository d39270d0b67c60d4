/*
 * Defines a sulfer block that drives two procedures: on the server one runs every 10 ticks
 * starting from placement, and on the client another runs on each animate tick. onPlace schedules
 * the first server tick and each tick schedules the next, so the chain continues while the block
 * keeps receiving its ticks. Both procedures receive the block's integer coordinates rather than
 * the BlockPos.
 */
package net.obvanix.sulfercavesbackport.block;

import net.obvanix.sulfercavesbackport.procedures.PotentSulferOnTickUpdateProcedure;
import net.obvanix.sulfercavesbackport.procedures.PotentSulferParticleProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PotentSulferBlock extends Block {
	public PotentSulferBlock() {
		super(BlockBehaviour.Properties.of().sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:potentsulferbreak")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:potentsulferstep")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:potentsulferplaced")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:potentsulferhit")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the 10-tick cycle; without this, tick below would never be called for a freshly
		// placed block.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		PotentSulferOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after the procedure keeps a fixed period. For example, a block placed at
		// tick 0 runs its procedure at 10, 20, 30 and so on.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// Runs on every animate call, after the base handling, with the coordinates split into x,
		// y and z.
		PotentSulferParticleProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}

/*
 * Defines a block with the sulfer sound set that runs a placement procedure with its coordinates
 * each time it is placed in a level.
 */
package net.obvanix.sulfercavesbackport.block;

import net.obvanix.sulfercavesbackport.procedures.SulferPoolSpawnerBlockAddedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SulferPoolSpawnerBlock extends Block {
	public SulferPoolSpawnerBlock() {
		// Uses the sulfer sound set and the same 1.5 / 6 strength as the other blocks here, with
		// drops only for the correct tool. Sounds are read from the registry at construction.
		super(BlockBehaviour.Properties.of().sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferstep")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The base onPlace handling finishes before the procedure is called, and the procedure
		// runs for every placement regardless of the previous state.
		SulferPoolSpawnerBlockAddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}

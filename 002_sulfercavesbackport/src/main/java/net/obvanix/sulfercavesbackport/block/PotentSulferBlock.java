/*
 * Defines the potent sulfer block, which runs a display procedure with its integer coordinates on
 * each client animate tick, on top of sulfer sounds, 1.5 / 6 strength and correct-tool drops.
 */
package net.obvanix.sulfercavesbackport.block;

import net.obvanix.sulfercavesbackport.procedures.PotentSulferParticleProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PotentSulferBlock extends Block {
	public PotentSulferBlock(BlockBehaviour.Properties properties) {
		// sound, strength and requiresCorrectToolForDrops are applied to the caller's properties,
		// so these three settings override whatever the caller set for them. The sounds are
		// fetched by id at construction.
		super(properties.sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:potentsulferbreak")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:potentsulferstep")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:potentsulferplaced")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:potentsulferhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		PotentSulferParticleProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}

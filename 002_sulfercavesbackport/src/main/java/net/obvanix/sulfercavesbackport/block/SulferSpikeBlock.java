/*
 * Defines a block that takes the caller's properties and sets the sulfer sound set, the stone fall
 * sound, strength 1.5 with resistance 6, and correct-tool drops.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SulferSpikeBlock extends Block {
	public SulferSpikeBlock(BlockBehaviour.Properties properties) {
		// getValue looks each sound up when the block is built, so
		// SulfurcavesbackportModSounds.load must have run first. block.stone.fall has no namespace
		// and resolves to minecraft.
		super(properties.sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferstep")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}
}

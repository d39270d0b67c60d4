/*
 * Defines a plain block with the mod's sulfer break, step, place and hit sounds, the stone fall
 * sound, strength 1.5 with resistance 6, and drops only for the correct tool.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedSulferBlock extends Block {
	public PolishedSulferBlock() {
		// Each sound is fetched from the registry when the block is constructed, so these ids must
		// be registered first. block.stone.fall, having no namespace, is read as
		// minecraft:block.stone.fall.
		super(BlockBehaviour.Properties.of().sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferstep")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}
}

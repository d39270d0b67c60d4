/*
 * Defines a plain block with cinnabar break, step, place and hit sounds, the stone fall sound,
 * strength 1.5 with blast resistance 6, and drops only when mined with the correct tool.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CinnabarBricksBlock extends Block {
	public CinnabarBricksBlock() {
		// Sound events are looked up by id while this constructor runs, so the mod's sounds must
		// already be in the registry. The unprefixed block.stone.fall id resolves to the minecraft
		// namespace.
		super(BlockBehaviour.Properties.of().sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:cinnabar.breaking")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:cinnabarstep")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:cinnabarplace")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("sulfercavesbackport:cinnabarhit")), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}
}

/*
 * Defines a polished cinnabar slab that keeps vanilla slab placement and shape while replacing its
 * sounds, hardness and drop rule.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedCinnabarSlabBlock extends SlabBlock {
	public PolishedCinnabarSlabBlock(BlockBehaviour.Properties properties) {
		// Sound events are looked up by id when the block is built; the fall sound has no
		// namespace, so it resolves to vanilla stone. Volume and pitch are both 1, hardness is
		// 1.5, blast resistance is 6, and drops need the correct tool.
		super(properties.sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:cinnabar.breaking")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:cinnabarstep")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:cinnabarplace")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:cinnabarhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}
}

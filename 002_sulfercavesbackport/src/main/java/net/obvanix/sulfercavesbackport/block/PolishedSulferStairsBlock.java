/*
 * Builds a stair block whose sounds come from sulfur sound events in the sound registry, with
 * hardness 1.5, blast resistance 6.0 and drops only with the correct tool.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedSulferStairsBlock extends StairBlock {
    public PolishedSulferStairsBlock(BlockBehaviour.Properties settings) {
        // The sound events are looked up when the block is constructed, so they must already be
        // registered; arguments are volume, pitch, then break, step, place, hit and fall sounds.
        super(Blocks.AIR.defaultBlockState(), settings.sound(new SoundType(1.0F, 1.0F, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferstep")),BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6.0f).requiresCorrectToolForDrops());

    }
    /**
     * Returns the same 6.0 passed to strength.
     */
    public float getExplosionResistance() {
        return 6.0f;
    }
}

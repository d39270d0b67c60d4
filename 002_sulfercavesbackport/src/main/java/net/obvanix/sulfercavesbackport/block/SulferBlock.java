/*
 * Defines the plain sulfur block, which is given sulfur sounds, needs the correct tool to drop,
 * and takes 1.5 break time and 6.0 blast resistance. It also exposes a biome selector that picks
 * out the sulfur caves biome, for code that adds features to biomes.
 */
package net.obvanix.sulfercavesbackport.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SulferBlock extends Block {
    public SulferBlock(BlockBehaviour.Properties settings) {
        // All five sounds are read from the sound-event registry while this constructor runs. An
        // identifier that is not registered there leaves that slot unfilled.
        super(settings.sound(new SoundType(1.0F, 1.0F, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferstep")),BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6.0f).requiresCorrectToolForDrops());

    }

    /**
     * Fabric predicate that matches only the biome keyed sulfurcavesbackport:sulfer_caves. Being
     * static, it is built once when the class loads, whether or not a block is ever constructed.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, Identifier.parse("sulfurcavesbackport:sulfer_caves")));


}

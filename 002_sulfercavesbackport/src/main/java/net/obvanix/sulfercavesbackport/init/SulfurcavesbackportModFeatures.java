/*
 * Sets up world generation for five ore-style features. Each one gets an `OreFeature` registered
 * in the feature registry, then a Fabric biome modification that adds a placed feature with the
 * same id to the biomes its block class selects. All five run in the underground-ores decoration
 * step.
 */
package net.obvanix.sulfercavesbackport.init;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.obvanix.sulfercavesbackport.block.CinnabarBlock;
import net.obvanix.sulfercavesbackport.block.SulferBlock;
import net.obvanix.sulfercavesbackport.block.SulferPoolSpawnerBlock;
import net.obvanix.sulfercavesbackport.block.SulferSpringSpawnerBlock;
import net.obvanix.sulfercavesbackport.block.SulfurSpikeSpawnerBlock;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class SulfurcavesbackportModFeatures {
	public static void load() {
		// Each call makes its own `OreFeature` instance, parsed with the vanilla ore configuration
		// codec. The biome predicate comes from a static field on the matching block class.
		register("sulfer", new OreFeature(OreConfiguration.CODEC), SulferBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("cinnabar", new OreFeature(OreConfiguration.CODEC), CinnabarBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("sulfer_spring_spawner", new OreFeature(OreConfiguration.CODEC), SulferSpringSpawnerBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("sulfer_pool_spawner", new OreFeature(OreConfiguration.CODEC), SulferPoolSpawnerBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("sulfur_spike_spawner", new OreFeature(OreConfiguration.CODEC), SulfurSpikeSpawnerBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
	}

	/**
	 * Registers the feature, then uses the same name to build a `PLACED_FEATURE` key. `addFeature`
	 * only refers to the placed feature through that key and does not create it, so a placed
	 * feature with this id has to be defined elsewhere for anything to generate.
	 */
	private static void register(String registryname, Feature feature, Predicate<BiomeSelectionContext> biomes, GenerationStep.Decoration stage) {
		register(registryname, feature);
		BiomeModifications.addFeature(biomes, stage, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("sulfurcavesbackport", registryname)));
	}

	private static void register(String registryname, Feature element) {
		Registry.register(BuiltInRegistries.FEATURE, Identifier.fromNamespaceAndPath("sulfurcavesbackport", registryname), element);
	}
}

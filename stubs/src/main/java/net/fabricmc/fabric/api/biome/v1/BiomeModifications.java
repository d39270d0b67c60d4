// Stand-in for Fabric Loader and Fabric API, not the real loader: keeps each feature added with its selector and step, so one can ask which placed features a biome gets.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
	private static final List<Addition> ADDITIONS = new ArrayList<>();

	public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeature) {
		ADDITIONS.add(new Addition(selector, step, placedFeature));
	}

	public static List<ResourceKey<PlacedFeature>> getFeatures(BiomeSelectionContext biome, GenerationStep.Decoration step) {
		return ADDITIONS.stream().filter(addition -> addition.step() == step && addition.selector().test(biome)).map(Addition::placedFeature).toList();
	}

	private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeature) {
	}
}

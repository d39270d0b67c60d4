// Stand-in for Fabric Loader and Fabric API, not the real loader: the biome a selector looks at.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public interface BiomeSelectionContext {
	ResourceKey<Biome> getBiomeKey();
}

// Stand-in for Minecraft, not the real game: a feature; nothing is generated here.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	/**
	 * The codec is dropped here; Minecraft builds the configured-feature codec from it.
	 */
	protected Feature(Codec<FC> codec) {
	}
}

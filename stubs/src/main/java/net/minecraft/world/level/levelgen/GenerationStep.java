// Stand-in for Minecraft, not the real game: the steps of feature placement.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}

// Stand-in for Minecraft, not the real game: a biome, named only by its key here.
package net.minecraft.world.level.biome;

public class Biome {
}

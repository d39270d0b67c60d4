// Stand-in for Minecraft, not the real game: a placed feature, named only by its key here.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}

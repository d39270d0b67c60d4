// Stand-in for Minecraft, not the real game: a dimension type, named only by its key here.
package net.minecraft.world.level.dimension;

public class DimensionType {
}

// Stand-in for Minecraft, not the real game: a chunk generator; nothing is generated here.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}

// Stand-in for Minecraft, not the real game: an entity as a point in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}

	public double distanceToSqr(Vec3 point) {
		return position.distanceToSqr(point);
	}

	public boolean isInWaterOrBubble() {
		// Only a water block counts; the game also counts bubble columns and waterlogged blocks.
		return level.getBlockState(BlockPos.containing(position.x(), position.y(), position.z())).getBlock() == Blocks.WATER;
	}
}

// Stand-in for Minecraft, not the real game: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * An axis-aligned box; contains counts points on the min faces inside and on the max faces
 * outside.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(Vec3 start, Vec3 end) {
		this(Math.min(start.x(), end.x()), Math.min(start.y(), end.y()), Math.min(start.z(), end.z()), Math.max(start.x(), end.x()), Math.max(start.y(), end.y()), Math.max(start.z(), end.z()));
	}

	public AABB inflate(double value) {
		return new AABB(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	public boolean contains(Vec3 point) {
		return point.x() >= minX && point.x() < maxX && point.y() >= minY && point.y() < maxY && point.z() >= minZ && point.z() < maxZ;
	}
}

// Stand-in for Minecraft, not the real game: a particle: its position and speed.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft, nothing here ticks or moves a particle, so its speeds never change its
 * position.
 */
public abstract class Particle {
	protected final ClientLevel level;
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public abstract ParticleRenderType getRenderType();

	public Vec3 getPos() {
		return new Vec3(x, y, z);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at (" + x + ", " + y + ", " + z + ") moving (" + xd + ", " + yd + ", " + zd + ")";
	}
}

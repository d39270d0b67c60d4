// Stand-in for Fabric Loader and Fabric API, not the real loader: registers particle providers with the particle engine.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public final class ParticleProviderRegistry {
	private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();

	public static ParticleProviderRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		Minecraft.getInstance().particleEngine.register(type, registration);
	}
}

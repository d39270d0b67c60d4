// Stand-in for Minecraft, not the real game: the providers registered for each particle type; nothing is rendered.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		// Each sprite request gives a fresh sprite named by the type's id, not one taken from the
		// game's particle atlas.
		providers.put(type, registration.create(random -> new TextureAtlasSprite(id)));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		return provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}

/*
 * Creates the mod's single particle type and registers it in the particle-type registry under
 * `sulfurcavesbackport:noxiousgas`.
 */
package net.obvanix.sulfercavesbackport.init;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SulfurcavesbackportModParticleTypes {

	/**
	 * Created when the class is initialized, but it is in the registry only after `load()` runs.
	 */
	public static final SimpleParticleType NOXIOUSGAS = FabricParticleTypes.simple();

	public static void load() {
		register("noxiousgas", NOXIOUSGAS);
	}

	private static void register(String registryname, SimpleParticleType element) {
		Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("sulfurcavesbackport", registryname), element);
	}
}

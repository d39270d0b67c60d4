/*
 * Declares the noxiousgas particle type in a deferred particle type register;
 * SulfercavesbackportModParticles attaches its client factory to this holder.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SulfercavesbackportModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "sulfercavesbackport");
	/**
	 * Passing false means spawns of this particle still obey the client's particle setting and
	 * distance limit.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NOXIOUSGAS = REGISTRY.register("noxiousgas", () -> new SimpleParticleType(false));
}

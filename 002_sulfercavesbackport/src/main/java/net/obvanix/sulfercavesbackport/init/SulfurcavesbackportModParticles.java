/*
 * On the client only, links the registered noxious gas particle type to the factory that
 * `NoxiousgasParticle::provider` supplies, so that spawned particles of that type can be created
 * and rendered.
 */
package net.obvanix.sulfercavesbackport.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.obvanix.sulfercavesbackport.client.particle.NoxiousgasParticle;

@Environment(value = EnvType.CLIENT)
public class SulfurcavesbackportModParticles {
	public static void clientLoad() {
		ParticleProviderRegistry.getInstance().register(SulfurcavesbackportModParticleTypes.NOXIOUSGAS, NoxiousgasParticle::provider);
	}
}

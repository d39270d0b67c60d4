/*
 * On the client only, binds the noxiousgas particle type to the factory that builds
 * NoxiousgasParticle instances from its sprite set.
 */
package net.obvanix.sulfercavesbackport.init;

import net.obvanix.sulfercavesbackport.client.particle.NoxiousgasParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SulfercavesbackportModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Needs the type already registered, which it is by the time this event fires.
		event.registerSpriteSet(SulfercavesbackportModParticleTypes.NOXIOUSGAS.get(), NoxiousgasParticle::provider);
	}
}

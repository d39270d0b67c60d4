/*
 * Client-only entry point that runs the particle class's client setup when the Fabric loader
 * starts the client side.
 */
package net.obvanix.sulfercavesbackport;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModParticles;

@Environment(EnvType.CLIENT)
public class SulfurcavesbackportModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		SulfurcavesbackportModParticles.clientLoad();
	}
}

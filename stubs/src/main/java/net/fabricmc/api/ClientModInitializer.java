// Stand-in for Fabric Loader and Fabric API, not the real loader: the client entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}

// Stand-in for Fabric Loader and Fabric API, not the real loader: the main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}

// Stand-in for Fabric Loader and Fabric API, not the real loader: the physical sides.
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}

// Stand-in for Minecraft, not the real game: the name that Minecraft 1.21.11 gives ResourceLocation; equal ids are equal under either name.
package net.minecraft.resources;

public class Identifier extends ResourceLocation {
	private Identifier(String namespace, String path) {
		super(namespace, path);
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier parse(String id) {
		ResourceLocation location = ResourceLocation.parse(id);
		return new Identifier(location.getNamespace(), location.getPath());
	}
}

// Stand-in for Minecraft, not the real game: the registries that a server loads from its data; here only the level stems, filled by whoever starts it.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(Registries.LEVEL_STEM, new Registry<>());

	@SuppressWarnings("unchecked")
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) registry;
	}
}

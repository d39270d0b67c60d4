// Stand-in for Minecraft, not the real game: a value, with the key it was registered under when it has one.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	boolean is(ResourceKey<T> key);

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public boolean is(ResourceKey<T> key) {
			return false;
		}
	}

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public boolean is(ResourceKey<T> key) {
			return this.key == key;
		}
	}
}

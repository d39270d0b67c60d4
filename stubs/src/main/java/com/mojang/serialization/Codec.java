// Stand-in for Mojang DataFixerUpper, not the real library: a codec type with no encoding, as nothing is saved or loaded.
package com.mojang.serialization;

/**
 * This interface has no methods, unlike DataFixerUpper's Codec, which encodes and decodes.
 */
public interface Codec<A> {
}

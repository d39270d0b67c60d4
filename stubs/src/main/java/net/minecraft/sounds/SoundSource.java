// Stand-in for Minecraft, not the real game: the channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
	AMBIENT
}

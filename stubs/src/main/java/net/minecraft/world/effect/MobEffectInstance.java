// Stand-in for Minecraft, not the real game: an effect given for a time at a strength.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
}

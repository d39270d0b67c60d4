// Stand-in for Minecraft, not the real game: the status effects that the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect CONFUSION = new MobEffect("minecraft:nausea");
}

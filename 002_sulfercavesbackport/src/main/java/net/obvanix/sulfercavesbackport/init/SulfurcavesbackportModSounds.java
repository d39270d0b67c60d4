/*
 * Registers thirteen sound events under the sulfurcavesbackport namespace when load is called,
 * each with a variable range.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class SulfurcavesbackportModSounds {

	public static void load() {
		register("block.sulfur.break");
		register("cinnabar.breaking");
		register("potentsulferbreak");
		register("cinnabarplace");
		register("potentsulferplaced");
		register("sulferplace");
		register("cinnabarstep");
		register("potentsulferstep");
		register("sulferstep");
		register("cinnabarhit");
		register("potentsulferhit");
		register("sulferhit");
		register("gasamb");
	}

	/**
	 * The same id serves as both the registry key and the event's sound location; for example,
	 * sulferstep becomes sulfurcavesbackport:sulferstep for both.
	 */
	private static void register(String registryname) {
		Identifier id = Identifier.fromNamespaceAndPath("sulfurcavesbackport", registryname);
		Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}

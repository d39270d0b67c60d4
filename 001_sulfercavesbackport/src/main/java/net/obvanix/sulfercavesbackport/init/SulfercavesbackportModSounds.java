/*
 * Registers thirteen sound events in a deferred register under the sulfercavesbackport namespace.
 * For each holder, the registry name and the location inside its SoundEvent are written as the
 * same string. That string is also the key the game looks up in the mod's sounds.json, so a rename
 * must change it in all three places.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SulfercavesbackportModSounds {
	/**
	 * Must precede the fields below, because each field calls register during static
	 * initialization.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "sulfercavesbackport");
	/**
	 * createVariableRangeEvent makes the audible range grow with volume: 16 blocks up to volume 1,
	 * then 16 times the volume, so playing this at volume 2 reaches 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_SULFUR_BREAK = REGISTRY.register("block.sulfur.break", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "block.sulfur.break")));
	/**
	 * Changing only the inner string would leave the registry key alone but make the event look up
	 * a different sounds.json entry, so edit the two strings together.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CINNABAR_BREAKING = REGISTRY.register("cinnabar.breaking", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "cinnabar.breaking")));
	public static final DeferredHolder<SoundEvent, SoundEvent> POTENTSULFERBREAK = REGISTRY.register("potentsulferbreak", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "potentsulferbreak")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CINNABARPLACE = REGISTRY.register("cinnabarplace", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "cinnabarplace")));
	public static final DeferredHolder<SoundEvent, SoundEvent> POTENTSULFERPLACED = REGISTRY.register("potentsulferplaced", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "potentsulferplaced")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SULFERPLACE = REGISTRY.register("sulferplace", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulferplace")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CINNABARSTEP = REGISTRY.register("cinnabarstep", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "cinnabarstep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> POTENTSULFERSTEP = REGISTRY.register("potentsulferstep", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "potentsulferstep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SULFERSTEP = REGISTRY.register("sulferstep", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulferstep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CINNABARHIT = REGISTRY.register("cinnabarhit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "cinnabarhit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> POTENTSULFERHIT = REGISTRY.register("potentsulferhit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "potentsulferhit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SULFERHIT = REGISTRY.register("sulferhit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulferhit")));
	/**
	 * The ids mix dotted and plain forms. Both are valid resource paths, and each must match its
	 * sounds.json key exactly.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GASAMB = REGISTRY.register("gasamb", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "gasamb")));

}

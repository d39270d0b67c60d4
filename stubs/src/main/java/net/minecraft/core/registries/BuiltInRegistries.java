// Stand-in for Minecraft, not the real game: the game's registries, with the vanilla stone sounds that the default block sound uses.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class BuiltInRegistries {
	/**
	 * Only six registries exist here, where the game has many more.
	 */
	public static final Registry<Registry<?>> REGISTRY = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
	public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
	public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
	public static final Registry<Feature<?>> FEATURE = registerSimple(Registries.FEATURE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

	static {
		// Only the five stone block sounds are registered; the game registers every vanilla sound.
		for (String sound : List.of("break", "step", "place", "hit", "fall")) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace("block.stone." + sound);
			Registry.register(SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
		}
	}

	private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
		return Registry.register(REGISTRY, key.location(), new Registry<T>());
	}
}

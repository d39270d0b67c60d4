// Stand-in for Minecraft, not the real game: block registration and the vanilla blocks that the mod reads.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * Each vanilla block here is a plain Block with default properties, not Minecraft's air or
	 * liquid block classes.
	 */
	public static final Block AIR = vanilla("air");
	public static final Block CAVE_AIR = vanilla("cave_air");
	public static final Block VOID_AIR = vanilla("void_air");
	public static final Block WATER = vanilla("water");
	public static final Block STONE = vanilla("stone");

	public static Block register(ResourceKey<Block> key, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, key.location(), factory.apply(properties));
	}

	private static Block vanilla(String name) {
		return register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), Block::new, BlockBehaviour.Properties.of());
	}
}

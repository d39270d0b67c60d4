/*
 * Defines the spring spawner block. It adds sulfer sounds and strength to the caller's properties,
 * runs a placement procedure with the block's coordinates, and exposes a biome selector naming the
 * sulfer caves biome.
 */
package net.obvanix.sulfercavesbackport.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.obvanix.sulfercavesbackport.procedures.SulferSpringSpawnerBlockAddedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SulferSpringSpawnerBlock extends Block {
	public SulferSpringSpawnerBlock(BlockBehaviour.Properties properties) {
		// The caller's properties take the sulfer sound set, strength 1.5 with resistance 6, and
		// correct-tool drops, replacing any earlier values for those settings.
		super(properties.sound(new SoundType(1f, 1f, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:block.sulfur.break")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferstep")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferplace")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:sulferhit")), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("block.stone.fall")))).strength(1.5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the base placement handling on every placement, so each placed spawner
		// triggers the procedure once per placement.
		SulferSpringSpawnerBlockAddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	/**
	 * Matches a biome only when its key is sulfurcavesbackport:sulfer_caves, e.g. true for that
	 * biome and false for minecraft:plains. It is built once when the class loads.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, Identifier.parse("sulfurcavesbackport:sulfer_caves")));
}

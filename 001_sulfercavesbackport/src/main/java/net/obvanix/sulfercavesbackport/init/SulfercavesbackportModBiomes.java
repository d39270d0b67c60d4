/*
 * Builds surface rules that put sulfer in the sulfer caves biome of the overworld. When the server
 * is about to start, the handler finds each level stem whose dimension type is the overworld and
 * whose generator is noise based. It then passes that dimension type holder to the generator's
 * settings through the nested interface. adaptSurfaceRule wraps a rule source for the overworld so
 * the sulfer caves rule is tried first.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber
public class SulfercavesbackportModBiomes {
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		Registry<LevelStem> levelStemTypeRegistry = server.registryAccess().registryOrThrow(Registries.LEVEL_STEM);
		// Copies the stems into a list before looping. Every overworld-typed stem with a noise
		// generator is handled, so more than one settings object can receive the holder.
		for (LevelStem levelStem : levelStemTypeRegistry.stream().toList()) {
			Holder<DimensionType> dimensionType = levelStem.type();
			if (dimensionType.is(BuiltinDimensionTypes.OVERWORLD)) {
				ChunkGenerator chunkGenerator = levelStem.generator();
				// Inject surface rules
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
					// The cast that follows goes through Object so it compiles; it succeeds only
					// when the settings object implements the nested interface at run time,
					// otherwise it throws ClassCastException.
					NoiseGeneratorSettings noiseGeneratorSettings = noiseGenerator.generatorSettings().value();
					((SulfercavesbackportModNoiseGeneratorSettings) (Object) noiseGeneratorSettings).setsulfercavesbackportDimensionTypeReference(dimensionType);
				}
			}
		}
	}

	/**
	 * SurfaceRules.sequence applies the first rule that matches, so inside sulfer_caves the sulfer
	 * block state wins and everywhere else the current rule decides. For any other dimension type
	 * the rule comes back unchanged.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (dimensionType.is(BuiltinDimensionTypes.OVERWORLD))
			return SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("sulfercavesbackport:sulfer_caves"))),
					SurfaceRules.state(SulfercavesbackportModBlocks.SULFER.get().defaultBlockState())), currentRuleSource);
		return currentRuleSource;
	}

	/**
	 * Lets this class hand the overworld dimension type holder to a settings object that
	 * implements this interface at run time.
	 */
	public interface SulfercavesbackportModNoiseGeneratorSettings {
		void setsulfercavesbackportDimensionTypeReference(Holder<DimensionType> dimensionType);
	}
}

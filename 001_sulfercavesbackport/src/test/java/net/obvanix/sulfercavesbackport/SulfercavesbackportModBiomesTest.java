/*
 * Checks two parts of the sulfer caves biome setup. The first is the noise-settings mixin, which
 * puts a sulfer surface rule in front of the given rule only for the overworld dimension type. The
 * second is the ServerAboutToStartEvent handler, which gives noise-based level stems their
 * dimension type. The mod is started once through NeoForgeStart before the tests run.
 */
package net.obvanix.sulfercavesbackport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBiomes;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBlocks;
import net.obvanix.sulfercavesbackport.mixin.NoiseGeneratorSettingsMixin;

class SulfercavesbackportModBiomesTest {
	/**
	 * Both holders wrap a new DimensionType, so only their keys tell the overworld apart from the
	 * nether.
	 */
	private static final Holder<DimensionType> OVERWORLD = new Holder.Reference<>(BuiltinDimensionTypes.OVERWORLD, new DimensionType());
	private static final Holder<DimensionType> NETHER = new Holder.Reference<>(ResourceKey.create(Registries.DIMENSION_TYPE, ResourceLocation.withDefaultNamespace("the_nether")), new DimensionType());

	@BeforeAll
	static void start() {
		NeoForgeStart.start();
	}

	@Test
	void overworldSurfaceRulePutsSulferInTheSulferCavesFirst() {
		SurfaceRules.RuleSource original = SurfaceRules.state(Blocks.STONE.defaultBlockState());
		NoiseGeneratorSettingsMixin settings = new NoiseGeneratorSettingsMixin();
		// With no dimension type set yet, the mixin must return the very rule it was given.
		assertSame(original, settings.surfaceRule(args -> original));
		settings.setsulfercavesbackportDimensionTypeReference(OVERWORLD);
		SurfaceRules.RuleSource sulferCaves = SurfaceRules.ifTrue(SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "sulfer_caves"))),
				SurfaceRules.state(SulfercavesbackportModBlocks.SULFER.get().defaultBlockState()));
		// For the overworld the result is a sequence whose first rule places SULFER in the
		// sulfer_caves biome, so that rule wins there before the original is tried.
		assertEquals(SurfaceRules.sequence(sulferCaves, original), settings.surfaceRule(args -> original));
		settings.setsulfercavesbackportDimensionTypeReference(NETHER);
		// Setting the nether reference afterwards turns the extra rule off again, so the mixin
		// checks the latest reference on every call.
		assertSame(original, settings.surfaceRule(args -> original));
	}

	@Test
	void serverAboutToStartGivesTheOverworldNoiseSettingsTheirDimensionType() {
		MinecraftServer server = new MinecraftServer();
		Registry<LevelStem> stems = server.registryAccess().registryOrThrow(Registries.LEVEL_STEM);
		WovenSettings overworld = new WovenSettings();
		WovenSettings nether = new WovenSettings();
		Registry.register(stems, ResourceLocation.withDefaultNamespace("overworld"), new LevelStem(OVERWORLD, new NoiseBasedChunkGenerator(new Holder.Direct<>(overworld))));
		Registry.register(stems, ResourceLocation.withDefaultNamespace("the_nether"), new LevelStem(NETHER, new NoiseBasedChunkGenerator(new Holder.Direct<>(nether))));
		// The flat stem's generator is not noise-based, so posting the event also checks that the
		// handler passes over such stems without failing.
		Registry.register(stems, ResourceLocation.withDefaultNamespace("flat"), new LevelStem(OVERWORLD, new ChunkGenerator() {
		}));
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		// The handler must set the reference on the overworld stem's settings and leave the nether
		// settings unset.
		assertSame(OVERWORLD, overworld.reference);
		assertNull(nether.reference);
	}

	/** Noise settings as Mixin weaves them in the game, holding the reference that NoiseGeneratorSettingsMixin adds. */
	private static class WovenSettings extends NoiseGeneratorSettings implements SulfercavesbackportModBiomes.SulfercavesbackportModNoiseGeneratorSettings {
		private Holder<DimensionType> reference;

		WovenSettings() {
			// The parent constructor gets null, since the test needs only the reference field.
			super(null);
		}

		/**
		 * Records the holder so the test can read what the event handler set.
		 */
		@Override
		public void setsulfercavesbackportDimensionTypeReference(Holder<DimensionType> dimensionType) {
			this.reference = dimensionType;
		}
	}
}

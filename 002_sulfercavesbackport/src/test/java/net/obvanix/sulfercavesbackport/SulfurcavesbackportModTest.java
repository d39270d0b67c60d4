/*
 * Tests that start the mod through FabricStart and then check its registrations, its biome
 * features and how its blocks act in small levels. Registry and feature checks keep only the
 * sulfurcavesbackport namespace and compare paths in order. Block tests place blocks with setBlock
 * and expect their placement logic to have run on return. Delays are counted with
 * FabricStart.tick, which also fires the end-of-server-tick listeners. Each test builds its own
 * levels but shares the state set up once in @BeforeAll.
 */
package net.obvanix.sulfercavesbackport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.phys.Vec3;
import net.obvanix.sulfercavesbackport.client.particle.NoxiousgasParticle;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModBlocks;

class SulfurcavesbackportModTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	/**
	 * Runs once for the class; registries and feature additions are global and shared by every
	 * test.
	 */
	@BeforeAll
	static void start() throws Exception {
		FabricStart.start();
	}

	@Test
	void startRegistersEverythingAndEachBlockHasItsSounds() {
		assertEquals(13, ours(BuiltInRegistries.SOUND_EVENT).size());
		assertEquals(List.of("noxiousgas"), ours(BuiltInRegistries.PARTICLE_TYPE));
		// Blocks and items have equal counts, so each block here has an item with the same path.
		assertEquals(33, ours(BuiltInRegistries.BLOCK).size());
		assertEquals(33, ours(BuiltInRegistries.ITEM).size());
		// The check covers every mod block with no exceptions, and needs only that each sound is
		// present, not which one.
		for (String block : ours(BuiltInRegistries.BLOCK)) {
			SoundType sound = BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("sulfurcavesbackport", block)).properties().soundType;
			// Fall sound is included, so all five sounds must resolve, with the block id as the
			// failure message.
			Stream.of(sound.getBreakSound(), sound.getStepSound(), sound.getPlaceSound(), sound.getHitSound(), sound.getFallSound()).forEach(event -> assertNotNull(event, block));
		}
	}

	@Test
	void oresAreAddedToTheSulferCavesOnly() {
		// The expected order is the order in which the features are registered and added, since
		// both lists are compared with equals.
		List<String> ores = List.of("sulfer", "cinnabar", "sulfer_spring_spawner", "sulfer_pool_spawner", "sulfur_spike_spawner");
		assertEquals(ores, ours(BuiltInRegistries.FEATURE));
		// The sulfer caves biome gets all five placed features in the underground ores step.
		assertEquals(ores, features("sulfurcavesbackport:sulfer_caves"));
		// Another biome gets none, so every addition uses a selector limited to the sulfer caves.
		assertEquals(List.of(), features("minecraft:plains"));
	}

	@Test
	void potentSulferGasShowsJustAboveTheHighestWater() {
		ClientLevel level = new ClientLevel();
		level.setBlock(new BlockPos(0, 2, 0), Blocks.WATER.defaultBlockState(), 3);
		// Water at y=2 and y=4 leaves a gap at y=3; the gas must still rise from the highest
		// water.
		level.setBlock(new BlockPos(0, 4, 0), Blocks.WATER.defaultBlockState(), 3);
		animate(level);
		assertFalse(level.particles.isEmpty());
		// Every particle must be gas 0.2 above the top of the water at y=4, that is at (0.5, 5.2,
		// 0.5).
		assertTrue(level.particles.stream().allMatch(particle -> particle instanceof NoxiousgasParticle && particle.getPos().equals(new Vec3(0.5, 5.2, 0.5))));
		assertEquals(level.particles.size(), level.playedSounds.size());
		assertTrue(level.playedSounds.stream().allMatch(sound -> sound.sound().location().getPath().equals("gasamb") && sound.position().equals(new Vec3(0.5, 5.2, 0.5))));

		ClientLevel dry = new ClientLevel();
		animate(dry);
		// With no water, the same 200 frames give no particles and no sounds.
		assertTrue(dry.particles.isEmpty() && dry.playedSounds.isEmpty());
	}

	@Test
	void springSpawnerPlacesASpringAndEndsAsSulfer() {
		ServerLevel level = new ServerLevel();
		FabricStart.stoneAboveOrigin(level, "sulfur_spring_small_1", "sulfur_spring_small_2", "sulfur_spring_small_3", "sulfur_spring_small_4", "sulfur_spring_medium_1", "sulfur_spring_medium_2", "sulfur_spring_medium_3",
				"sulfur_spring_large_1", "sulfur_spring_large_2");
		level.setBlock(ORIGIN, SulfurcavesbackportModBlocks.SULFER_SPRING_SPAWNER.defaultBlockState(), 3);
		// Here the spring spawner must end as sulfer right after placement, with no ticks run.
		assertEquals(SulfurcavesbackportModBlocks.SULFER, level.getBlockState(ORIGIN).getBlock());
		// Each listed template holds stone one block above its origin, so stone here shows that a
		// spring was placed.
		assertEquals(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 0)).getBlock());
	}

	@Test
	void poolSpawnerPlacesAPoolBetweenSolidGroundAndIsSulferAgain200TicksLater() {
		ServerLevel level = new ServerLevel();
		// Cave air counts as room above, and cinnabar and stone both count as ground on the two
		// sides.
		assertTrue(pool(level, Blocks.CAVE_AIR, SulfurcavesbackportModBlocks.CINNABAR, Blocks.STONE));
		level.setBlock(ORIGIN, Blocks.STONE.defaultBlockState(), 3);
		// Stone placed over the origin stays for 199 ticks and turns to sulfer on tick 200.
		FabricStart.tick(level, 199);
		assertEquals(Blocks.STONE, level.getBlockState(ORIGIN).getBlock());
		FabricStart.tick(level, 1);
		assertEquals(SulfurcavesbackportModBlocks.SULFER, level.getBlockState(ORIGIN).getBlock());
	}

	@Test
	void poolSpawnerWithoutRoomAboveOrGroundOnBothSidesJustBecomesSulfer() {
		Block sulfer = SulfurcavesbackportModBlocks.SULFER;
		// Water above gives no room, so no pool is placed.
		assertFalse(pool(new ServerLevel(), Blocks.WATER, sulfer, sulfer));
		// Water to the east is not ground.
		assertFalse(pool(new ServerLevel(), Blocks.AIR, Blocks.WATER, sulfer));
		// Air to the west is not ground.
		assertFalse(pool(new ServerLevel(), Blocks.AIR, sulfer, Blocks.AIR));
	}

	/** Places a pool spawner with the given blocks three up and five east and west one lower; tells whether a pool was placed, after checking the spot is sulfer. */
	private static boolean pool(ServerLevel level, Block above, Block east, Block west) {
		FabricStart.stoneAboveOrigin(level, "sulfur_pool_large_1", "sulfur_pool_large_2", "sulfur_pool_large_3", "sulfur_pool_medium_1", "sulfur_pool_medium_2", "sulfur_pool_medium_3", "sulfur_pool_small_1", "sulfur_pool_small_2",
				"sulfur_pool_small_3", "sulfur_pool_small_4", "sulfur_pool_small_5", "sulfur_pool_small_weird");
		level.setBlock(new BlockPos(0, 3, 0), above.defaultBlockState(), 3);
		level.setBlock(new BlockPos(5, -1, 0), east.defaultBlockState(), 3);
		level.setBlock(new BlockPos(-5, -1, 0), west.defaultBlockState(), 3);
		level.setBlock(ORIGIN, SulfurcavesbackportModBlocks.SULFER_POOL_SPAWNER.defaultBlockState(), 3);
		// In every case, success or not, the spawner spot must be sulfer right after placement.
		assertEquals(SulfurcavesbackportModBlocks.SULFER, level.getBlockState(ORIGIN).getBlock());
		return level.getBlockState(new BlockPos(0, 1, 0)).getBlock() == Blocks.STONE;
	}

	private static void animate(ClientLevel level) {
		BlockState state = SulfurcavesbackportModBlocks.POTENT_SULFER.defaultBlockState();
		level.setBlock(ORIGIN, state, 3);
		// 200 calls to animateTick using the level's random give the random gas display enough
		// chances to emit.
		for (int frame = 0; frame < 200; frame++)
			state.getBlock().animateTick(state, level, ORIGIN, level.random);
	}

	private static List<String> features(String biome) {
		// BiomeSelectionContext has one method, so a lambda that returns the parsed biome key is
		// enough to test the selectors.
		BiomeSelectionContext context = () -> ResourceKey.create(Registries.BIOME, Identifier.parse(biome));
		// Asks for the underground-ores step only and keeps each placed feature's path.
		return BiomeModifications.getFeatures(context, GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(key -> key.location().getPath()).toList();
	}

	private static List<String> ours(Registry<?> registry) {
		// Filters on the sulfurcavesbackport namespace and returns the paths in the registry's
		// key-set order.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("sulfurcavesbackport")).map(id -> id.getPath()).toList();
	}
}

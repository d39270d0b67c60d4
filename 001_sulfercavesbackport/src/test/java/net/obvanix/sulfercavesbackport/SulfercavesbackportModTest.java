/*
 * Tests that start the mod once through NeoForgeStart, then check what it registers and how its
 * blocks act in small levels built per test. Registry checks keep only keys in the
 * sulfercavesbackport namespace and compare their paths. Block tests place blocks with setBlock
 * and read the level back at once, so they expect each block's placement logic to run inside that
 * call. Time moves only through NeoForgeStart.tick. Before a spawner is placed, stoneAboveOrigin
 * gives each named template a single stone block above its origin, so a placed structure shows as
 * stone at (0,1,0).
 */
package net.obvanix.sulfercavesbackport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.obvanix.sulfercavesbackport.client.particle.NoxiousgasParticle;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBlocks;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModTabs;

class SulfercavesbackportModTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	/**
	 * Runs once for the whole class, and every test reads the registries it fills, so tests depend
	 * on this shared state and not on each other.
	 */
	@BeforeAll
	static void start() {
		NeoForgeStart.start();
	}

	@Test
	void startRegistersEverythingWithTheSoundsOfEachStone() {
		// These counts cover only the mod's namespace, so vanilla entries never change them.
		assertEquals(13, ours(BuiltInRegistries.SOUND_EVENT).size());
		assertEquals(30, ours(BuiltInRegistries.BLOCK).size());
		assertEquals(30, ours(BuiltInRegistries.ITEM).size());
		assertEquals(List.of("chaos_cubed"), ours(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertEquals(List.of("noxiousgas"), ours(BuiltInRegistries.PARTICLE_TYPE));
		// Checks each mod block's break, step, place and hit sounds against one of three sound
		// sets.
		for (String block : ours(BuiltInRegistries.BLOCK)) {
			// The placer block is left out of the sound check.
			if (block.equals("world_gen_potent_sulfer_placer"))
				continue;
			// Any id containing "cinnabar" gets the cinnabar set, as "polished_cinnabar_wall"
			// does, and exactly "potent_sulfer" gets its own set. Every other id, such as
			// "sulfer_bricks", "potent_sulfer" excepted, falls to the plain sulfer set.
			List<String> expected = block.contains("cinnabar") ? List.of("cinnabar.breaking", "cinnabarstep", "cinnabarplace", "cinnabarhit")
					: block.equals("potent_sulfer") ? List.of("potentsulferbreak", "potentsulferstep", "potentsulferplaced", "potentsulferhit") : List.of("block.sulfur.break", "sulferstep", "sulferplace", "sulferhit");
			SoundType sound = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", block)).properties().soundType;
			// Sound ids are compared in break, step, place, hit order as full namespaced strings,
			// and the block id serves as the failure message.
			assertEquals(expected.stream().map(name -> "sulfercavesbackport:" + name).toList(), Stream.of(sound.getBreakSound(), sound.getStepSound(), sound.getPlaceSound(), sound.getHitSound()).map(event -> event.location().toString()).toList(), block);
		}
	}

	@Test
	void chaosCubedListsItsItemsInOrder() {
		CreativeModeTab tab = SulfercavesbackportModTabs.CHAOS_CUBED.get();
		// Builds the tab's contents so that getDisplayItems below returns them.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		// The list is compared with equals, so both order and membership must match: 27 of the 30
		// registered items.
		assertEquals(List.of("sulfer", "cinnabar", "potent_sulfer", "cinnabar_slab", "cinnabar_stairs", "cinnabar_wall", "sulfer_slab", "sulfer_stairs", "sulfer_wall", "sulfer_bricks", "polished_sulfer", "polished_cinnabar",
				"cinnabar_bricks", "chiseled_sulfer", "chiseled_cinnabar", "sulfer_brick_slab", "sulfer_brick_stairs", "sulfer_brick_wall", "polished_sulfer_slab", "polished_sulfer_stairs", "polished_sulfer_walls", "polished_cinnabar_slab",
				"polished_cinnabar_stairs", "polished_cinnabar_wall", "cinnabar_brick_slab", "cinnabar_brick_stairs", "cinnabar_brick_wall"), items(tab.getDisplayItems()));
	}

	@Test
	void operatorBlocksTabGetsTheSpawnersOnlyWithPermissions() {
		// The event goes to the mod bus, which returns it, so its entries can be read. With the
		// flag true, the operator tab gains exactly the two spawners, in this order.
		assertEquals(List.of("sulfer_spring_spawner", "sulfer_pool_spawner"), items(NeoForgeStart.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, true)).getEntries()));
		// With the flag false, the same tab gets nothing, so adding the spawners depends on that
		// flag.
		assertEquals(List.of(), items(NeoForgeStart.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, false)).getEntries()));
		// The mod's own tab gets nothing through this event, because its items come from its own
		// contents as checked above.
		assertEquals(List.of(), items(NeoForgeStart.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", "chaos_cubed")), true)).getEntries()));
	}

	@Test
	void potentSulferTickNauseatesLivingEntitiesInTheWaterAboveIt() {
		ServerLevel level = new ServerLevel();
		// Water fills (0,1,0) and (0,2,0), straight above the origin.
		water(level, 2);
		// This entity stands in block (0,2,0), inside the water column.
		LivingEntity swimmer = entity(level, 0.5, 2.5, 0.5);
		// This entity stands in block (1,1,0), one block east of the column, and must stay
		// unaffected.
		LivingEntity walker = entity(level, 1.5, 1.5, 0.5);
		level.setBlock(ORIGIN, SulfercavesbackportModBlocks.POTENT_SULFER.get().defaultBlockState(), 3);
		NeoForgeStart.tick(level, 10);
		// The effect must be exactly nausea for 200 ticks at amplifier 1.
		assertEquals(List.of(new MobEffectInstance(MobEffects.CONFUSION, 200, 1)), List.copyOf(swimmer.getActiveEffects()));
		assertTrue(walker.getActiveEffects().isEmpty());
		// Added after the first ten ticks, this entity shows that the block keeps checking on
		// later ticks and not only when placed.
		LivingEntity latecomer = entity(level, 0.5, 1.5, 0.5);
		NeoForgeStart.tick(level, 10);
		assertFalse(latecomer.getActiveEffects().isEmpty());
	}

	@Test
	void potentSulferReachFollowsTheHeightOfTheWater() {
		// With water from y=1 to 4, an entity in water at y=6 is still reached across the dry y=5.
		assertTrue(nauseates(4, new BlockPos(0, 6, 0)));
		// With only one block of water, the same spot at y=6 is out of reach.
		assertFalse(nauseates(1, new BlockPos(0, 6, 0)));
		// With no water at all, an entity standing level with the block and beside it is not
		// affected.
		assertFalse(nauseates(0, new BlockPos(1, 0, 0)));
	}

	@Test
	void potentSulferGasShowsJustAboveTheHighestWater() {
		ClientLevel level = new ClientLevel();
		// The water at y=1 and y=3 leaves a gap at y=2, so the gas must come from the highest
		// water and not stop at the gap.
		level.setBlock(new BlockPos(0, 1, 0), Blocks.WATER.defaultBlockState(), 3);
		level.setBlock(new BlockPos(0, 3, 0), Blocks.WATER.defaultBlockState(), 3);
		animate(level);
		assertFalse(level.particles.isEmpty());
		// Every particle must be gas at the block's centre, 0.2 above the top of the water at y=3,
		// that is at y=4.2.
		assertTrue(level.particles.stream().allMatch(particle -> particle instanceof NoxiousgasParticle && particle.getPos().equals(new Vec3(0.5, 4.2, 0.5))));
		// Equal counts, together with the next check, tie each particle to one "gasamb" sound at
		// the same spot.
		assertEquals(level.particles.size(), level.playedSounds.size());
		assertTrue(level.playedSounds.stream().allMatch(sound -> sound.sound().location().getPath().equals("gasamb") && sound.position().equals(new Vec3(0.5, 4.2, 0.5))));

		// A level with no water above the block must show no gas and play no sound over the same
		// 200 frames.
		ClientLevel dry = new ClientLevel();
		animate(dry);
		assertTrue(dry.particles.isEmpty() && dry.playedSounds.isEmpty());
	}

	@Test
	void springSpawnerTurnsToAirAndPlacesASpring() {
		ServerLevel level = new ServerLevel();
		// Each spring template the spawner may choose puts stone at (0,1,0), so the check below
		// holds whichever one is picked.
		NeoForgeStart.stoneAboveOrigin(level, "sulfur_spring_small_1", "sulfur_spring_small_2", "sulfur_spring_small_3", "sulfur_spring_small_4", "sulfur_spring_medium_1", "sulfur_spring_medium_2", "sulfur_spring_medium_3",
				"sulfur_spring_large_1", "sulfur_spring_large_2");
		level.setBlock(ORIGIN, SulfercavesbackportModBlocks.SULFER_SPRING_SPAWNER.get().defaultBlockState(), 3);
		// The spawner must already be air on return from setBlock, with no ticks run.
		assertEquals(Blocks.AIR, level.getBlockState(ORIGIN).getBlock());
		assertEquals(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 0)).getBlock());
	}

	@Test
	void poolSpawnerPlacesAPoolBetweenSolidGroundAndIsSulferAgain200TicksLater() {
		ServerLevel level = new ServerLevel();
		// Air above, stone east and cinnabar west one block lower make a spot where a pool is
		// placed.
		assertTrue(pool(level, Blocks.AIR, Blocks.STONE, SulfercavesbackportModBlocks.CINNABAR.get()));
		// Stone is placed over the origin so that the later change back to sulfer can be seen.
		level.setBlock(ORIGIN, Blocks.STONE.defaultBlockState(), 3);
		NeoForgeStart.tick(level, 199);
		// After 199 ticks the origin is still stone, so the change is not early.
		assertEquals(Blocks.STONE, level.getBlockState(ORIGIN).getBlock());
		NeoForgeStart.tick(level, 1);
		// On tick 200 the origin becomes sulfer, overwriting whatever was there.
		assertEquals(SulfercavesbackportModBlocks.SULFER.get(), level.getBlockState(ORIGIN).getBlock());
	}

	@Test
	void poolSpawnerWithoutRoomAboveOrGroundOnBothSidesJustBecomesSulfer() {
		Block sulfer = SulfercavesbackportModBlocks.SULFER.get();
		// Stone above leaves no room, so no pool is placed.
		assertFalse(pool(new ServerLevel(), Blocks.STONE, sulfer, sulfer));
		// Air on the east side means no ground there, so no pool is placed.
		assertFalse(pool(new ServerLevel(), Blocks.CAVE_AIR, Blocks.AIR, sulfer));
		// Water on the west side does not count as ground either.
		assertFalse(pool(new ServerLevel(), Blocks.AIR, sulfer, Blocks.WATER));
	}

	/** Places a pool spawner with the given blocks three up and five east and west one lower; tells whether a pool was placed, after checking the spot is sulfer. */
	private static boolean pool(ServerLevel level, Block above, Block east, Block west) {
		NeoForgeStart.stoneAboveOrigin(level, "sulfur_pool_large_1", "sulfur_pool_large_2", "sulfur_pool_large_3", "sulfur_pool_medium_1", "sulfur_pool_medium_2", "sulfur_pool_medium_3", "sulfur_pool_small_1", "sulfur_pool_small_2",
				"sulfur_pool_small_3", "sulfur_pool_small_4", "sulfur_pool_small_5", "sulfur_pool_small_weird");
		level.setBlock(new BlockPos(0, 3, 0), above.defaultBlockState(), 3);
		level.setBlock(new BlockPos(5, -1, 0), east.defaultBlockState(), 3);
		level.setBlock(new BlockPos(-5, -1, 0), west.defaultBlockState(), 3);
		level.setBlock(ORIGIN, SulfercavesbackportModBlocks.SULFER_POOL_SPAWNER.get().defaultBlockState(), 3);
		assertEquals(SulfercavesbackportModBlocks.SULFER.get(), level.getBlockState(ORIGIN).getBlock());
		// Stone at (0,1,0) can only come from a placed template, since stoneAboveOrigin put stone
		// there in each one.
		return level.getBlockState(new BlockPos(0, 1, 0)).getBlock() == Blocks.STONE;
	}

	private static boolean nauseates(int waterHeight, BlockPos entityBlock) {
		ServerLevel level = new ServerLevel();
		// Water fills (0,1,0) up to (0,height,0); the entity's own block gets water on the next
		// line, even when it lies outside that column.
		water(level, waterHeight);
		level.setBlock(entityBlock, Blocks.WATER.defaultBlockState(), 3);
		LivingEntity entity = entity(level, entityBlock.getX() + 0.5, entityBlock.getY() + 0.5, entityBlock.getZ() + 0.5);
		level.setBlock(ORIGIN, SulfercavesbackportModBlocks.POTENT_SULFER.get().defaultBlockState(), 3);
		// Ten ticks are run, and any active effect afterwards counts as being nauseated.
		NeoForgeStart.tick(level, 10);
		return !entity.getActiveEffects().isEmpty();
	}

	private static void animate(ClientLevel level) {
		BlockState state = SulfercavesbackportModBlocks.POTENT_SULFER.get().defaultBlockState();
		level.setBlock(ORIGIN, state, 3);
		// 200 frames using the level's own random give the random display logic enough chances to
		// emit gas.
		for (int frame = 0; frame < 200; frame++)
			state.getBlock().animateTick(state, level, ORIGIN, level.random);
	}

	private static void water(Level level, int height) {
		// The loop starts at y=1, so a height of 0 places no water.
		for (int y = 1; y <= height; y++)
			level.setBlock(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState(), 3);
	}

	private static LivingEntity entity(Level level, double x, double y, double z) {
		LivingEntity entity = new LivingEntity(level);
		entity.setPos(x, y, z);
		// The entity is added to the level so that the block's area checks can find it.
		level.addFreshEntity(entity);
		return entity;
	}

	private static List<String> ours(Registry<?> registry) {
		// Keeps only keys in the mod's namespace and returns their paths in the registry's key-set
		// order.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("sulfercavesbackport")).map(id -> id.getPath()).toList();
	}

	private static List<String> items(List<ItemStack> stacks) {
		// Turns stacks into item id paths in the same order, so lists can be compared as plain
		// strings.
		return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
	}
}

/*
 * Boots the mod on a fresh mod bus, then runs six numbered checks and prints each one: registry
 * contents and block properties, creative tab contents, the potent sulfer's effect on nearby
 * entities after its scheduled tick, its particles over 60 animate frames, and what the spring and
 * pool spawners do when placed. Server checks advance time only through the private tick helper.
 * That helper pairs each level tick with a ServerTickEvent.Post, so the mod's delayed work queue
 * counts down in step with the level. The pool check gets its own new ServerLevel, so blocks from
 * the earlier checks do not keep ticking beside it.
 */
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.obvanix.sulfercavesbackport.SulfercavesbackportMod;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBiomes;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBlocks;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModParticles;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModTabs;

// Does NeoForge's part and no more: starts the mod as the loader would, posts the loader's events, and runs each job on the stand-in game in stubs/.
public class Example {
	public static void main(String[] args) {
		IEventBus modBus = BusBuilder.builder().build();
		// The constructor registers the instance on NeoForge.EVENT_BUS and the five deferred
		// registers on modBus, so it must run before anything below reads the registries or posts
		// server ticks.
		new SulfercavesbackportMod(modBus);
		modBus.register(SulfercavesbackportModParticles.class);
		modBus.register(SulfercavesbackportModTabs.class);
		// The biome handler is a static method listening on the game bus rather than the mod bus,
		// so its class is registered on NeoForge.EVENT_BUS.
		NeoForge.EVENT_BUS.register(SulfercavesbackportModBiomes.class);
		// Providers are registered before step 4 because ClientLevel.addParticle keeps only the
		// particles the engine actually creates and drops null results.
		modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));

		System.out.println("1. Start, entries under sulfercavesbackport:");
		// Map.of gives no fixed iteration order, so the five registries may print in a different
		// order from run to run.
		Map<String, Registry<?>> registries = Map.of("sounds", BuiltInRegistries.SOUND_EVENT, "blocks", BuiltInRegistries.BLOCK, "items", BuiltInRegistries.ITEM, "tabs", BuiltInRegistries.CREATIVE_MODE_TAB, "particle types", BuiltInRegistries.PARTICLE_TYPE);
		// Only ids whose namespace is exactly sulfercavesbackport are listed, so entries from the
		// minecraft namespace are left out.
		registries.forEach((name, registry) -> System.out.println("   " + name + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals("sulfercavesbackport")).toList()));
		for (Block block : List.of(SulfercavesbackportModBlocks.SULFER.get(), SulfercavesbackportModBlocks.CINNABAR_WALL.get(), SulfercavesbackportModBlocks.POTENT_SULFER.get()))
			System.out.println("   " + name(block) + " breaks with " + block.properties().soundType.getBreakSound().location() + ", steps with " + block.properties().soundType.getStepSound().location());
		BlockBehaviour.Properties wall = SulfercavesbackportModBlocks.CINNABAR_WALL.get().properties();
		// Prints destroy time and explosion resistance as two floats, e.g. 1.5/6.0 for the
		// strength(1.5f, 6f) that the block classes here pass.
		System.out.println("   " + name(SulfercavesbackportModBlocks.CINNABAR_WALL.get()) + ": strength " + wall.destroyTime + "/" + wall.explosionResistance + ", needs the right tool " + wall.requiresCorrectToolForDrops + ", solid " + wall.forceSolidOn);

		CreativeModeTab tab = SulfercavesbackportModTabs.CHAOS_CUBED.get();
		// getDisplayItems lists what buildContents produced, so the build has to run before the
		// tab is read.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		System.out.println("2. Tab " + tab.getDisplayName().key() + " (icon " + items(List.of(tab.getIconItem())) + ") lists " + tab.getDisplayItems().size() + ": " + items(tab.getDisplayItems()));
		// Posts the operator blocks tab event twice, with permissions on and then off.
		// IEventBus.post returns the posted event, so its entries can be read straight back and
		// the two cases compared.
		for (boolean permissions : new boolean[] {true, false})
			System.out.println("   operator blocks tab, permissions " + permissions + ": " + items(modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, permissions)).getEntries()));

		ServerLevel server = new ServerLevel();
		BlockPos potent = new BlockPos(0, 0, 0);
		// The potent sulfer sits at the origin, and a height of 2 fills blocks y=1 and y=2 above
		// it with water.
		water(server, potent, 2);
		// The swimmer at y=2.5 is in block (0,2,0), inside the water column. The walker at
		// (1.5,1.5,0.5) is in block (1,1,0), one step aside in air, as the contrast case.
		LivingEntity swimmer = entity(server, 0.5, 2.5, 0.5);
		LivingEntity walker = entity(server, 1.5, 1.5, 0.5);
		// The block goes in after the water and the entities, so both are already in place when
		// onPlace schedules its first tick 10 ticks ahead.
		server.setBlock(potent, SulfercavesbackportModBlocks.POTENT_SULFER.get().defaultBlockState(), 3);
		// Ten level ticks match the 10-tick delay that onPlace asks for, so the first scheduled
		// block tick is reached before the effects are read.
		tick(server, 10);
		System.out.println("3. Potent sulfer under 2 water, after its block tick: entity in water has " + swimmer.getActiveEffects() + ", entity in air has " + walker.getActiveEffects());

		// A separate client level is used because animateTick is a display hook, and this level
		// collects the particles it creates for printing.
		ClientLevel client = new ClientLevel();
		water(client, potent, 3);
		BlockState potentState = SulfercavesbackportModBlocks.POTENT_SULFER.get().defaultBlockState();
		client.setBlock(potent, potentState, 3);
		// Calls animateTick directly 60 times, as 60 rendered frames would, each time with the
		// level's own random source.
		for (int frame = 0; frame < 60; frame++)
			potentState.getBlock().animateTick(potentState, client, potent, client.random);
		System.out.println("4. Potent sulfer under 3 water, 60 animate ticks: " + client.particles.size() + " particles, first " + client.particles.stream().findFirst().orElse(null) + "; sounds " + client.playedSounds.stream().findFirst().orElse(null));

		BlockPos spring = new BlockPos(20, 0, 0);
		// Placing the spawner runs its onPlace procedure at once. The line below then shows which
		// block occupies (20,0,0) and which templates the level's structure manager lists.
		server.setBlock(spring, SulfercavesbackportModBlocks.SULFER_SPRING_SPAWNER.get().defaultBlockState(), 3);
		System.out.println("5. Spring spawner placed: the spot is " + name(server.getBlockState(spring).getBlock()) + ", templates fetched " + server.getStructureManager().listTemplates().toList() + " (no structure files here, so they are empty)");

		// A new level keeps the potent sulfer at the origin from running its procedure during the
		// 200 ticks below, since that block reschedules its own tick every 10 ticks.
		server = new ServerLevel();
		BlockPos pool = new BlockPos(40, 0, 0);
		// Stone at x+5 and cinnabar at x-5, one level down, are placed before the spawner, so its
		// placement procedure already finds them there.
		server.setBlock(pool.offset(5, -1, 0), Blocks.STONE.defaultBlockState(), 3);
		server.setBlock(pool.offset(-5, -1, 0), SulfercavesbackportModBlocks.CINNABAR.get().defaultBlockState(), 3);
		server.setBlock(pool, SulfercavesbackportModBlocks.SULFER_POOL_SPAWNER.get().defaultBlockState(), 3);
		System.out.println("6. Pool spawner placed: the spot is " + name(server.getBlockState(pool).getBlock()) + ", templates fetched " + server.getStructureManager().listTemplates().toList());
		// Overwriting the spot with stone gives a known block, so any later change at the spot
		// stands out.
		server.setBlock(pool, Blocks.STONE.defaultBlockState(), 3);
		// The checks at 199 and 200 ticks bracket the countdown: work queued with a count of 200
		// runs on the 200th ServerTickEvent.Post, so its effect shows only in the second print.
		tick(server, 199);
		System.out.print("   spot set to stone; after 199 server ticks it is " + name(server.getBlockState(pool).getBlock()));
		tick(server, 1);
		System.out.println(", after 200 " + name(server.getBlockState(pool).getBlock()));
	}

	/**
	 * Fills the blocks from y+1 up to y+height above pos with water. A height of 0 or less places
	 * nothing.
	 */
	private static void water(Level level, BlockPos pos, int height) {
		for (int dy = 1; dy <= height; dy++)
			level.setBlock(pos.offset(0, dy, 0), Blocks.WATER.defaultBlockState(), 3);
	}

	/**
	 * Places a new living entity at the given coordinates, adds it to the level and returns it so
	 * its active effects can be read later.
	 */
	private static LivingEntity entity(Level level, double x, double y, double z) {
		LivingEntity entity = new LivingEntity(level);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * Each loop pairs one level tick with one ServerTickEvent.Post. SulfercavesbackportMod.tick
	 * uses that event to count down queued work, so without the post the queue would never
	 * advance.
	 */
	private static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		}
	}

	/**
	 * String.valueOf turns a null key into the text null instead of throwing.
	 */
	private static String name(Block block) {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
	}

	/**
	 * Keeps only each item's path, dropping the namespace and the stack count.
	 */
	private static List<String> items(List<ItemStack> stacks) {
		return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
	}
}

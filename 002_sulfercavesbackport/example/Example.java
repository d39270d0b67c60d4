/*
 * Starts the mod's main and client entrypoints named in fabric.mod.json, then runs five numbered
 * checks and prints each one: registry contents and block properties, which underground ore
 * features two biomes get, the potent sulfer's particles over 60 animate frames, and what the
 * spring and pool spawners do when placed. The tick helper pairs each level tick with the
 * END_SERVER_TICK callbacks so the mod's delayed work queue counts down in step. The pool check
 * uses a new level.
 */
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModBlocks;

// Does Fabric Loader's part and no more: starts the entrypoints that fabric.mod.json names, then runs each job on the stand-in game in stubs/.
public class Example {
	public static void main(String[] args) throws Exception {
		String modJson = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		for (String entrypoint : List.of("main", "client")) {
			// Captures the first class name in the entrypoint's array; for example, "main": [
			// "a.b.C" yields a.b.C, so only the first listed class is started.
			Matcher names = Pattern.compile("\"" + entrypoint + "\":\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
			names.find();
			// The class needs a public no-argument constructor. The method name follows the key,
			// so main's onInitialize runs before client's onInitializeClient.
			Object initializer = Class.forName(names.group(1)).getConstructor().newInstance();
			initializer.getClass().getMethod(entrypoint.equals("main") ? "onInitialize" : "onInitializeClient").invoke(initializer);
		}

		System.out.println("1. Start, entries under sulfurcavesbackport:");
		Map<String, Registry<?>> registries = Map.of("sounds", BuiltInRegistries.SOUND_EVENT, "blocks", BuiltInRegistries.BLOCK, "items", BuiltInRegistries.ITEM, "particle types", BuiltInRegistries.PARTICLE_TYPE, "features", BuiltInRegistries.FEATURE);
		// Prints only the path of each id under sulfurcavesbackport, and Map.of gives the five
		// registries no fixed order.
		registries.forEach((name, registry) -> System.out.println("   " + name + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals("sulfurcavesbackport")).map(id -> id.getPath()).toList()));
		for (Block block : List.of(SulfurcavesbackportModBlocks.SULFER, SulfurcavesbackportModBlocks.CINNABAR_WALL, SulfurcavesbackportModBlocks.POTENT_SULFER))
			System.out.println("   " + name(block) + " breaks with " + block.properties().soundType.getBreakSound().location() + ", steps with " + block.properties().soundType.getStepSound().location());
		BlockBehaviour.Properties wall = SulfurcavesbackportModBlocks.CINNABAR_WALL.properties();
		System.out.println("   " + name(SulfurcavesbackportModBlocks.CINNABAR_WALL) + ": strength " + wall.destroyTime + "/" + wall.explosionResistance + ", needs the right tool " + wall.requiresCorrectToolForDrops + ", solid " + wall.forceSolidOn);

		// Compares the sulfer caves biome with plains, so features added only through a selector
		// for the first show up in one list and not the other.
		for (String biome : List.of("sulfurcavesbackport:sulfer_caves", "minecraft:plains")) {
			// The context is a lambda returning a fixed biome key, which is all a key-based
			// selector reads.
			BiomeSelectionContext context = () -> ResourceKey.create(Registries.BIOME, Identifier.parse(biome));
			System.out.println("2. Underground ores in " + biome + ": " + BiomeModifications.getFeatures(context, GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(key -> key.location().getPath()).toList());
		}

		ClientLevel client = new ClientLevel();
		BlockPos potent = new BlockPos(0, 0, 0);
		// Four water blocks fill y=1 through y=4 above the origin before the block goes in.
		water(client, potent, 4);
		BlockState potentState = SulfurcavesbackportModBlocks.POTENT_SULFER.defaultBlockState();
		client.setBlock(potent, potentState, 3);
		for (int frame = 0; frame < 60; frame++)
			potentState.getBlock().animateTick(potentState, client, potent, client.random);
		System.out.println("3. Potent sulfer under 4 water, 60 animate ticks: " + client.particles.size() + " particles, first " + client.particles.stream().findFirst().orElse(null) + "; sounds " + client.playedSounds.stream().findFirst().orElse(null));

		// A single server object is passed to every end-tick callback in the tick helper.
		MinecraftServer minecraftServer = new MinecraftServer();
		ServerLevel server = new ServerLevel();
		BlockPos spring = new BlockPos(20, 0, 0);
		server.setBlock(spring, SulfurcavesbackportModBlocks.SULFER_SPRING_SPAWNER.defaultBlockState(), 3);
		System.out.println("4. Spring spawner placed: the spot is " + name(server.getBlockState(spring).getBlock()) + ", templates fetched " + server.getStructureManager().listTemplates().toList() + " (no structure files here, so they are empty)");

		// A new level keeps blocks from the earlier checks out of the pool check.
		server = new ServerLevel();
		BlockPos pool = new BlockPos(40, 0, 0);
		server.setBlock(pool.offset(5, -1, 0), Blocks.STONE.defaultBlockState(), 3);
		// Stone at x+5 and sulfer at x-5, one level down, are in place before the spawner's
		// placement procedure runs.
		server.setBlock(pool.offset(-5, -1, 0), SulfurcavesbackportModBlocks.SULFER.defaultBlockState(), 3);
		server.setBlock(pool, SulfurcavesbackportModBlocks.SULFER_POOL_SPAWNER.defaultBlockState(), 3);
		System.out.println("5. Pool spawner placed: the spot is " + name(server.getBlockState(pool).getBlock()) + ", templates fetched " + server.getStructureManager().listTemplates().toList());
		server.setBlock(pool, Blocks.STONE.defaultBlockState(), 3);
		// 199 ticks and then one more bracket the countdown: work queued with 200 runs on the
		// 200th end tick, so its effect appears only in the second print.
		tick(minecraftServer, server, 199);
		System.out.print("   spot set to stone; after 199 server ticks it is " + name(server.getBlockState(pool).getBlock()));
		tick(minecraftServer, server, 1);
		System.out.println(", after 200 " + name(server.getBlockState(pool).getBlock()));
	}

	private static void water(Level level, BlockPos pos, int height) {
		for (int dy = 1; dy <= height; dy++)
			level.setBlock(pos.offset(0, dy, 0), Blocks.WATER.defaultBlockState(), 3);
	}

	/**
	 * The END_SERVER_TICK invoker calls every listener registered so far, including the one from
	 * SulfurcavesbackportMod.onInitialize that counts down queued work.
	 */
	private static void tick(MinecraftServer minecraftServer, ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
			ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(minecraftServer);
		}
	}

	/**
	 * String.valueOf turns a null key into the text null instead of throwing.
	 */
	private static String name(Block block) {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
	}
}

/*
 * Test helper that starts the mod once by reading the main and client entrypoint class names out
 * of fabric.mod.json, creating each with its no-argument constructor and calling its initializer
 * in that order. tick advances a level and then fires the end-of-server-tick listeners once per
 * tick. stoneAboveOrigin captures a one-by-two-by-one box from a spot far from the origin into
 * each named template.
 */
package net.obvanix.sulfercavesbackport;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

/** Starts the mod once, as Fabric Loader does: the main, then the client entrypoint that fabric.mod.json names. */
final class FabricStart {
	/**
	 * One shared server is passed to every end-tick listener call.
	 */
	private static final MinecraftServer SERVER = new MinecraftServer();
	private static boolean started;

	/**
	 * Synchronized with the flag so that concurrent or repeated calls initialize at most once.
	 */
	static synchronized void start() throws Exception {
		if (started)
			return;
		// The flag is set before the initializers run, so if one throws, later calls return
		// without trying again.
		started = true;
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
	}

	private static Object entrypoint(String name) throws Exception {
		// Reads the whole resource as UTF-8; the file must be on the test classpath at its root.
		String modJson = new String(FabricStart.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		// Captures the first string in the named array; for "main": ["a.b.Main", "x.Y"] it yields
		// a.b.Main, and spaces around the bracket are allowed.
		Matcher entrypoint = Pattern.compile("\"" + name + "\":\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
		if (!entrypoint.find())
			throw new IllegalStateException("fabric.mod.json names no " + name + " entrypoint");
		// The named class needs a public no-argument constructor; the caller casts the result to
		// the matching initializer type.
		return Class.forName(entrypoint.group(1)).getConstructor().newInstance();
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
			// Listeners run after each level tick, so work they count in server ticks advances
			// once per tick here, and 200 ticks means 200 calls.
			ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(SERVER);
		}
	}

	/** Gives each named template one stone block above its origin, standing in for the structure files, which are not here. */
	static void stoneAboveOrigin(ServerLevel level, String... templates) {
		// Far from the origin, so the stone used for capture stays clear of the blocks the tests
		// place near (0,0,0).
		BlockPos scratch = new BlockPos(1000, 0, 1000);
		level.setBlock(scratch.offset(0, 1, 0), Blocks.STONE.defaultBlockState(), 3);
		// The box from the scratch spot is 1 wide, 2 high and 1 deep, and air is skipped, so each
		// template holds only the stone one block above its origin.
		for (String template : templates)
			level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sulfurcavesbackport", template)).fillFromWorld(level, scratch, new BlockPos(1, 2, 1), false, Blocks.AIR);
	}
}

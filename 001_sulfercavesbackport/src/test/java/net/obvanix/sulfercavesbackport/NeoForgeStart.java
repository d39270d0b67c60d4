package net.obvanix.sulfercavesbackport;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBiomes;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModParticles;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModTabs;

/** Starts the mod once, as NeoForge does: the mod bus, the mod's constructor, the subscribers on the bus of their events. */
final class NeoForgeStart {
	static final IEventBus MOD_BUS = BusBuilder.builder().build();
	private static boolean started;

	/**
	 * Synchronized with the flag so the mod's constructor runs only once per JVM, however many
	 * test classes call this.
	 */
	static synchronized void start() {
		if (started)
			return;
		// The flag is set before the work, so if the constructor throws, later calls return
		// without trying again.
		started = true;
		new SulfercavesbackportMod(MOD_BUS);
		// Subscribers are registered before the post below, or the particle providers event would
		// reach no one.
		MOD_BUS.register(SulfercavesbackportModParticles.class);
		MOD_BUS.register(SulfercavesbackportModTabs.class);
		NeoForge.EVENT_BUS.register(SulfercavesbackportModBiomes.class);
		// This needs a client instance for its particle engine.
		MOD_BUS.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
	}

	static void tick(ServerLevel level, int ticks) {
		// A count of zero or less does nothing. Each step ticks the level and then posts the
		// tick-end event, in that order.
		for (int i = 0; i < ticks; i++) {
			level.tick();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		}
	}

	/** Gives each named template one stone block above its origin, standing in for the structure files, which are not here. */
	static void stoneAboveOrigin(ServerLevel level, String... templates) {
		// Only the stone at (1000, 1, 1000) is set. The 1×2×1 capture takes the column from the
		// origin up, and air cells are left out, so each template holds just that stone.
		BlockPos scratch = new BlockPos(1000, 0, 1000);
		level.setBlock(scratch.offset(0, 1, 0), Blocks.STONE.defaultBlockState(), 3);
		for (String template : templates)
			level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("sulfercavesbackport", template)).fillFromWorld(level, scratch, new BlockPos(1, 2, 1), false, Blocks.AIR);
	}
}

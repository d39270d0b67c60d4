/*
 * Sets up the mod when the loader constructs it with the mod bus: it registers itself on the game
 * bus, hands five deferred registers to the mod bus, and keeps a static queue of delayed server
 * work. queueServerWork adds an action with a tick count. On each ServerTickEvent.Post the handler
 * lowers every count by one, runs the actions that reach zero, then drops them.
 */
package net.obvanix.sulfercavesbackport;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBlocks;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModItems;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModParticleTypes;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModSounds;
import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("sulfercavesbackport")
public class SulfercavesbackportMod {
	/**
	 * A ConcurrentLinkedQueue accepts additions while the tick handler iterates it. Each entry
	 * pairs an action with the ticks it still has to wait, and SimpleEntry lets that count be
	 * changed in place.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public SulfercavesbackportMod(IEventBus modEventBus) {
		// Without this registration the tick handler below never receives ServerTickEvent.Post,
		// and queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		SulfercavesbackportModSounds.REGISTRY.register(modEventBus);
		SulfercavesbackportModBlocks.REGISTRY.register(modEventBus);
		SulfercavesbackportModItems.REGISTRY.register(modEventBus);
		SulfercavesbackportModTabs.REGISTRY.register(modEventBus);
		SulfercavesbackportModParticleTypes.REGISTRY.register(modEventBus);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Works in two passes: it counts every entry down and collects those now at zero, then
		// runs and removes them. For example, work queued with 3 runs on the third Post event
		// after it was added.
		List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(work -> work.getKey().run());
		workQueue.removeAll(actions);
	}
}

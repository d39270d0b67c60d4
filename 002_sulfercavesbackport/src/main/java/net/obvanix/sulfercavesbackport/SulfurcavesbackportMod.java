/*
 * Acts as the Fabric main entrypoint: it registers sounds, particle types, blocks, items and
 * features in that order, and attaches an end-of-tick listener that runs a static queue of delayed
 * server work. queueServerWork adds an action with a tick count. At each end tick every count
 * drops by one, and the actions that reach zero run and are then removed.
 */
package net.obvanix.sulfercavesbackport;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModBlocks;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModFeatures;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModItems;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModParticleTypes;
import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModSounds;

public class SulfurcavesbackportMod implements ModInitializer {
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	@Override
	public void onInitialize() {
		// Sounds load before blocks because block constructors look sound events up by id while
		// they run.
		SulfurcavesbackportModSounds.load();
		SulfurcavesbackportModParticleTypes.load();
		SulfurcavesbackportModBlocks.load();
		SulfurcavesbackportModItems.load();
		SulfurcavesbackportModFeatures.load();
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// The listener first counts every entry down and collects those at zero, then runs and
			// removes them; for example, an action queued with 5 runs on the fifth end tick after
			// it was added.
			List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(work -> work.getKey().run());
			workQueue.removeAll(actions);
		});
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}
}

// Stand-in for NeoForge, not the real loader: posted on the game bus around each server tick.
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

/**
 * Holds no server, unlike NeoForge's.
 */
public abstract class ServerTickEvent extends Event {
	public static class Post extends ServerTickEvent {
	}
}

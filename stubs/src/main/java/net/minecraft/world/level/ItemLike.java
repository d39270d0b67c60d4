// Stand-in for Minecraft, not the real game: what can be shown as an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}

// Stand-in for NeoForge, not the real loader: posted on the mod bus while a creative tab is filled; keeps what it is given.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final boolean hasPermissions;
	private final List<ItemStack> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, boolean hasPermissions) {
		this.tabKey = tabKey;
		this.hasPermissions = hasPermissions;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public boolean hasPermissions() {
		return hasPermissions;
	}

	@Override
	public void accept(ItemLike item) {
		entries.add(new ItemStack(item));
	}

	public List<ItemStack> getEntries() {
		return entries;
	}
}

/*
 * Registers one creative-mode tab for the mod and fills it with its sulfer and cinnabar building
 * blocks. Separately, it adds two spawner blocks to the vanilla operator tab. The tab sits in a
 * deferred register, so its holder only resolves once REGISTRY has been attached to the mod event
 * bus and registration has run. The block holders are read lazily inside the icon and display
 * suppliers for the same reason. The static event handler runs whenever any tab's contents are
 * built and picks out the operator tab itself.
 */
package net.obvanix.sulfercavesbackport.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SulfercavesbackportModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sulfercavesbackport");
	/**
	 * The title is a translation key, so the visible name comes from the language files. The icon
	 * supplier builds a fresh single sulfer stack each time it is asked.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHAOS_CUBED = REGISTRY.register("chaos_cubed",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.sulfercavesbackport.chaos_cubed")).icon(() -> new ItemStack(SulfercavesbackportModBlocks.SULFER.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in exactly the order they are accepted here, so
				// reordering these lines reorders the tab.
				tabData.accept(SulfercavesbackportModBlocks.SULFER.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POTENT_SULFER.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_WALL.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_WALL.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_BRICKS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_SULFER.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_CINNABAR.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_BRICKS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CHISELED_SULFER.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CHISELED_CINNABAR.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_BRICK_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_BRICK_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_BRICK_WALL.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_SULFER_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_SULFER_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_SULFER_WALLS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_CINNABAR_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_CINNABAR_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.POLISHED_CINNABAR_WALL.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_BRICK_SLAB.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_BRICK_STAIRS.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.CINNABAR_BRICK_WALL.get().asItem());
			})

					.build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// This fires once per tab being built. Only the vanilla operator-blocks key passes, so the
		// spawners never land in any other tab.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// hasPermissions is false for players who may not see operator items. In that case the
			// spawners are left out even though the operator tab is being built.
			if (tabData.hasPermissions()) {
				tabData.accept(SulfercavesbackportModBlocks.SULFER_SPRING_SPAWNER.get().asItem());
				tabData.accept(SulfercavesbackportModBlocks.SULFER_POOL_SPAWNER.get().asItem());
			}
		}
	}
}

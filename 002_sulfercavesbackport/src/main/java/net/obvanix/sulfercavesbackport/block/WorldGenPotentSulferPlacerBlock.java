/*
 * Defines a block that applies the caller's properties exactly as given and has no behavior of its
 * own.
 */
package net.obvanix.sulfercavesbackport.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WorldGenPotentSulferPlacerBlock extends Block {
	public WorldGenPotentSulferPlacerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}

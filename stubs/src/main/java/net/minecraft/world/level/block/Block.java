// Stand-in for Minecraft, not the real game: a block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public float getExplosionResistance() {
		return properties.explosionResistance;
	}

	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	@Override
	public Item asItem() {
		// A block with no item gives null here; the game gives air.
		return Item.BY_BLOCK.get(this);
	}
}

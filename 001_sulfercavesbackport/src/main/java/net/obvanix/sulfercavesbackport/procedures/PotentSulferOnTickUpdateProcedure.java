/*
 * Gives nausea to living entities that are in water near a potent sulfer block, and widens the
 * area when the water stands higher above it. The procedure probes the four positions directly
 * above x, y, z. Only a water block sets the matching flag to 1; anything else, including the
 * three air kinds, leaves it at 0. The highest flagged level wins, and then two cube-shaped entity
 * searches run, one centred on the block origin and one on that water level. Effects are added
 * only on the server side.
 */
package net.obvanix.sulfercavesbackport.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PotentSulferOnTickUpdateProcedure {
	/**
	 * x, y and z are block coordinates passed as doubles. BlockPos.containing floors them, so
	 * fractional input selects the block that contains the point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Gas1 = 0;
		double Gas2 = 0;
		double Gas3 = 0;
		double Gas4 = 0;
		// Each probe looks only at the block type. Flowing water therefore counts as water, but a
		// waterlogged block such as a slab does not, because its block is the slab.
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.WATER) {
			Gas1 = 1;
		} else if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.AIR) {
			Gas1 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.CAVE_AIR) {
			Gas1 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.VOID_AIR) {
			Gas1 = 0;
		}
		if (world.getBlockState(BlockPos.containing(x, y + 2, z)).getBlock() == Blocks.WATER) {
			Gas2 = 1;
		} else if (world.getBlockState(BlockPos.containing(x, y + 2, z)).getBlock() == Blocks.AIR) {
			Gas2 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 2, z)).getBlock() == Blocks.CAVE_AIR) {
			Gas2 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 2, z)).getBlock() == Blocks.VOID_AIR) {
			Gas2 = 0;
		}
		if (world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.WATER) {
			Gas3 = 1;
		} else if (world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.AIR) {
			Gas3 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.CAVE_AIR) {
			Gas3 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 3, z)).getBlock() == Blocks.VOID_AIR) {
			Gas3 = 0;
		}
		if (world.getBlockState(BlockPos.containing(x, y + 4, z)).getBlock() == Blocks.WATER) {
			Gas4 = 1;
		} else if (world.getBlockState(BlockPos.containing(x, y + 4, z)).getBlock() == Blocks.AIR) {
			Gas4 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 4, z)).getBlock() == Blocks.CAVE_AIR) {
			Gas4 = 0;
		} else if (world.getBlockState(BlockPos.containing(x, y + 4, z)).getBlock() == Blocks.VOID_AIR) {
			Gas4 = 0;
		}
		// Flags are checked from the top down and need not be contiguous, so water at y+4 with air
		// at y+1 still takes this branch. Example: with water only at y+2, Gas4 and Gas3 stay 0,
		// so the Gas2 branch runs and searches around y and y+2.
		if (Gas4 == 1) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// inflate(3) turns the zero-size box at the centre into a 6 by 6 by 6 cube
				// reaching 3 blocks each way. The tallest column uses this size, while the lower
				// cases use 2.5, a 5-block cube. Sorting by squared distance only sets the order
				// in which entities are visited.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Because of isInWaterOrBubble, an entity next to the block but out of water
					// is skipped. Non-living entities such as dropped items are skipped by the
					// next check.
					if (entityiterator.isInWaterOrBubble()) {
						// The client-side check keeps effect changes on the server, which then
						// syncs them to clients.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				// The second search is centred on the top water level, so together with the first
				// it covers the whole column. An entity inside both cubes has addEffect called
				// twice with the same duration and amplifier.
				final Vec3 _center = new Vec3(x, y + 4, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						// The effect lasts 200 ticks, which is 10 seconds at the normal 20 ticks
						// per second. Its amplifier is 1, shown in game as level II.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas3 == 1) {
			{
				// This is the same pair of searches with the smaller 2.5 reach; only the second
				// centre moves, down to y+3.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y + 3, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas2 == 1) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y + 2, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas1 == 1) {
			{
				// Lowest case: water sits only directly on top of the block, so the two search
				// cubes are centred one block apart and overlap almost entirely.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y + 1, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		}
	}
}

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
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Gas1 = 0;
		double Gas2 = 0;
		double Gas3 = 0;
		double Gas4 = 0;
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
		if (Gas4 == 1) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.isInWaterOrBubble()) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center2 = new Vec3(x, y + 4, z);
				List<Entity> _entfound2 = world.getEntitiesOfClass(Entity.class, new AABB(_center2, _center2).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center2))).toList();
				for (Entity entityiterator2 : _entfound2) {
					if (entityiterator2.isInWaterOrBubble()) {
						if (entityiterator2 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas3 == 1) {
			{
				final Vec3 _center3 = new Vec3(x, y, z);
				List<Entity> _entfound3 = world.getEntitiesOfClass(Entity.class, new AABB(_center3, _center3).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center3))).toList();
				for (Entity entityiterator3 : _entfound3) {
					if (entityiterator3.isInWaterOrBubble()) {
						if (entityiterator3 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center4 = new Vec3(x, y + 3, z);
				List<Entity> _entfound4 = world.getEntitiesOfClass(Entity.class, new AABB(_center4, _center4).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center4))).toList();
				for (Entity entityiterator4 : _entfound4) {
					if (entityiterator4.isInWaterOrBubble()) {
						if (entityiterator4 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas2 == 1) {
			{
				final Vec3 _center5 = new Vec3(x, y, z);
				List<Entity> _entfound5 = world.getEntitiesOfClass(Entity.class, new AABB(_center5, _center5).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center5))).toList();
				for (Entity entityiterator5 : _entfound5) {
					if (entityiterator5.isInWaterOrBubble()) {
						if (entityiterator5 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center6 = new Vec3(x, y + 2, z);
				List<Entity> _entfound6 = world.getEntitiesOfClass(Entity.class, new AABB(_center6, _center6).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center6))).toList();
				for (Entity entityiterator6 : _entfound6) {
					if (entityiterator6.isInWaterOrBubble()) {
						if (entityiterator6 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		} else if (Gas1 == 1) {
			{
				final Vec3 _center7 = new Vec3(x, y, z);
				List<Entity> _entfound7 = world.getEntitiesOfClass(Entity.class, new AABB(_center7, _center7).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center7))).toList();
				for (Entity entityiterator7 : _entfound7) {
					if (entityiterator7.isInWaterOrBubble()) {
						if (entityiterator7 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
			{
				final Vec3 _center8 = new Vec3(x, y + 1, z);
				List<Entity> _entfound8 = world.getEntitiesOfClass(Entity.class, new AABB(_center8, _center8).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center8))).toList();
				for (Entity entityiterator8 : _entfound8) {
					if (entityiterator8.isInWaterOrBubble()) {
						if (entityiterator8 instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 1));
					}
				}
			}
		}
	}
}

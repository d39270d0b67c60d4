/*
 * Spawns occasional noxious gas particles and an ambient gas sound above water stacked over the
 * block at x, y, z. It checks the four blocks directly above for water. Then, on a one-in-six
 * roll, it picks the highest of those water blocks and emits one particle and one sound just above
 * it. Nothing is kept between calls: each call reads the world again and draws from a newly
 * created random source.
 */
package net.obvanix.sulfercavesbackport.procedures;

import net.obvanix.sulfercavesbackport.init.SulfurcavesbackportModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PotentSulferParticleProcedure {
	/**
	 * The coordinates are those of the source block. Each offset is added to them directly, so
	 * callers should pass whole block coordinates for the +0.5 centering to land mid-block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Doubles used as 0/1 flags. They start at 0, so a block that is neither water nor one of
		// the three air kinds also leaves its flag at 0.
		double Gas1 = 0;
		double Gas2 = 0;
		double Gas3 = 0;
		double Gas4 = 0;
		double Random = 0;
		// Each GasN flag marks water at N blocks above this block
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
		// Mth.nextInt includes both bounds, so this yields 1 to 6 and the check below passes about
		// one call in six.
		Random = Mth.nextInt(RandomSource.create(), 1, 6);
		// Emit gas just above the highest water block found
		if (Random == 4) {
			// Checked from the top down, so only one particle is emitted per call. For example,
			// with water at y+1 and y+2 only, Gas2 wins and the particle appears at y+3.2. Gaps do
			// not matter: water at y+1 and y+4 emits above y+4.
			if (Gas4 == 1) {
				// The height y+5.2 puts the particle 0.2 above the top face of the water block at
				// y+4. The last three arguments are passed as the particle's velocity.
				world.addParticle(SulfurcavesbackportModParticleTypes.NOXIOUSGAS, x + 0.5, y + 5.2, z + 0.5, 1.2, 1, 1.2);
				if (world instanceof Level _level) {
					// On the server, a null player makes the sound go to every nearby listener. On
					// the client, the sound only plays locally, at volume 0.6 and pitch 1.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x + 0.5, y + 5.2, z + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1);
					} else {
						// Passing false skips the distance-based delay, so the client hears the
						// sound at once.
						_level.playLocalSound(x + 0.5, y + 5.2, z + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1, false);
					}
				}
			} else if (Gas3 == 1) {
				world.addParticle(SulfurcavesbackportModParticleTypes.NOXIOUSGAS, x + 0.5, y + 4.2, z + 0.5, 1.2, 1, 1.2);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x + 0.5, y + 4.2, z + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1);
					} else {
						_level.playLocalSound(x + 0.5, y + 4.2, z + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1, false);
					}
				}
			} else if (Gas2 == 1) {
				world.addParticle(SulfurcavesbackportModParticleTypes.NOXIOUSGAS, x + 0.5, y + 3.2, z + 0.5, 1.2, 1, 1.2);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x + 0.5, y + 3.2, z + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1);
					} else {
						_level.playLocalSound(x + 0.5, y + 3.2, z + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1, false);
					}
				}
			} else if (Gas1 == 1) {
				// The lowest case is water directly above the block, so the gas appears at y+2.2.
				world.addParticle(SulfurcavesbackportModParticleTypes.NOXIOUSGAS, x + 0.5, y + 2.2, z + 0.5, 1.2, 1, 1.2);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x + 0.5, y + 2.2, z + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1);
					} else {
						_level.playLocalSound(x + 0.5, y + 2.2, z + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("sulfurcavesbackport:gasamb")), SoundSource.AMBIENT, 0.6f, 1, false);
					}
				}
			}
		}
	}
}

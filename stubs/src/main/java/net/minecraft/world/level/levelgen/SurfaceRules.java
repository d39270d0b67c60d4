// Stand-in for Minecraft, not the real game: surface rules as plain values that compare equal when built alike; none is applied.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
	public static RuleSource sequence(RuleSource... rules) {
		// Minecraft throws when given no rules, but here an empty sequence is accepted.
		return new SequenceRuleSource(List.of(rules));
	}

	public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
		return new TestRuleSource(condition, rule);
	}

	public static ConditionSource isBiome(ResourceKey<Biome> biome) {
		return new BiomeConditionSource(biome);
	}

	public static RuleSource state(BlockState state) {
		return new BlockRuleSource(state);
	}

	public interface RuleSource {
	}

	public interface ConditionSource {
	}

	private record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
	}

	private record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
	}

	private record BiomeConditionSource(ResourceKey<Biome> biome) implements ConditionSource {
	}

	private record BlockRuleSource(BlockState resultState) implements RuleSource {
	}
}

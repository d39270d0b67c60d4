/*
 * Wraps the surface rule of noise generator settings so it is passed through
 * SulfercavesbackportModBiomes.adaptSurfaceRule once a dimension type holder has been attached
 * through the setter. Calls to surfaceRule made before the setter runs return the unmodified rule.
 */
package net.obvanix.sulfercavesbackport.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.obvanix.sulfercavesbackport.init.SulfercavesbackportModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements SulfercavesbackportModBiomes.SulfercavesbackportModNoiseGeneratorSettings {
	/**
	 * Stays null until the setter is called; while null, surfaceRule does no adaptation.
	 */
	@Unique
	private Holder<DimensionType> sulfercavesbackport_dimensionTypeReference = null;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// The null check lets settings with no attached dimension type keep the original rule.
		if (sulfercavesbackport_dimensionTypeReference != null) {
			retval = SulfercavesbackportModBiomes.adaptSurfaceRule(retval, sulfercavesbackport_dimensionTypeReference);
		}
		return retval;
	}

	@Override
	public void setsulfercavesbackportDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.sulfercavesbackport_dimensionTypeReference = dimensionType;
	}
}

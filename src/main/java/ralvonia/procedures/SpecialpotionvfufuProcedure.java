/*
 * Gives the same effect list as SpecialpotionfufuProcedure to the "entity" dependency, then uses
 * the "itemstack" dependency for a damage check. Both keys must map to non-null values before
 * anything runs; the effects go only to a living entity, but the stack check runs for any entity
 * type.
 */
package ralvonia.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import ralvonia.RalvoniaMod;

/**
 * Applies the same seventeen effects as SpecialpotionfufuProcedure, then runs a damage check on the
 * item stack. Change both lists together to keep them matching.
 */
public class SpecialpotionvfufuProcedure {
	/**
	 * Entity is checked first, so when both keys are missing only the entity warning is logged and
	 * the method returns before the itemstack check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Specialpotionvfufu!");
			return;
		}
		// A present key with a null value returns without logging, the same as for the entity.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency itemstack for procedure Specialpotionvfufu!");
			return;
		}
		// Both casts are unchecked; a value of the wrong type under either key throws
		// ClassCastException before any effect is applied.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each effect call re-checks LivingEntity, so a non-living entity skips all seventeen but
		// still reaches the stack check at the end.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76424_c, 999999, 5, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 999999, 10, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76420_g, 999999, 20, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_180152_w, 999999, 5, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76432_h, 999999, 100, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76430_j, 999999, 4, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76429_m, 999999, 80, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76426_n, 999999, 80, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76441_p, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(Effects.field_76427_o, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76439_r, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76444_x, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76443_y, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_188425_z, 999999, 255, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(Effects.field_205136_C, 999999, 40, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(Effects.field_206827_D, 999999, 60, false, false));
		// Keep this last entry in step with the final entry of SpecialpotionfufuProcedure.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_220310_F, 999999, 255, false, false));
		// The check is called with 1, a freshly created Random and null; only when it returns true
		// do the calls with 1 and 0 run on the stack. A new Random on each call means no random
		// state is shared between uses.
		if (itemstack.func_96631_a(1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}

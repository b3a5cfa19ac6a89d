/*
 * Applies a fixed list of long effects to the entity passed in under the "entity" key, and does
 * nothing to any other kind of entity. Each effect is built with both trailing flags false and
 * applied in its own call, so entries can be edited one line at a time.
 */
package ralvonia.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import ralvonia.RalvoniaMod;

/**
 * Gives a living entity seventeen effects, each lasting 999999 ticks (about 13.9 hours at 20 ticks
 * per second). The amplifiers count from zero, so 5 means level 6.
 */
public class SpecialpotionfufuProcedure {
	/**
	 * The entity is the only dependency; a missing key logs a warning, while a key present with a
	 * null value returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Specialpotionfufu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every call repeats the LivingEntity check, so a non-living entity gets none of the
		// seventeen effects and raises no error.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76424_c, 999999, 5, false, false));
		// Amplifier 10 here means level 11; by the same rule the entries with 255 mean level 256.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76422_e, 999999, 10, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76420_g, 999999, 20, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_180152_w, 999999, 5, false, false));
		// Duration 999999 is the same for every entry; changing it means editing all seventeen
		// calls here and the matching ones in SpecialpotionvfufuProcedure.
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
		// Last entry; an effect added below it also needs adding to SpecialpotionvfufuProcedure,
		// whose Javadoc expects both lists to match.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_220310_F, 999999, 255, false, false));
	}
}

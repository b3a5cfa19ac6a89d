/*
 * A single dependency lookup guards one damage call; the amount, 2, is the only thing that sets it
 * apart from the other spike procedures.
 */
package ralvonia.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

import ralvonia.RalvoniaMod;

/**
 * Hurts a living entity that touches the spike by 2 half-hearts of generic damage.
 */
public class IronspikedamageProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs the warning that SpikesTest checks word for word; a key mapped
		// to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Ironspikedamage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are left alone; a player at 20 health drops to 18.
		if (entity instanceof LivingEntity)
			entity.func_70097_a(DamageSource.field_76377_j, 2);
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): an entity in a world, with its position, facing and Forge data.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public float field_70177_z;
	private double x, y, z;
	private CompoundNBT persistentData;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	/** Plain entities take no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public void func_70107_b(double x, double y, double z) {
		// Sets only the coordinates; Minecraft also moves the bounding box.
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/** The horizontal direction the entity looks in, from its yaw (0 is south, 90 west). */
	public Direction func_174811_aO() {
		return Direction.func_176731_b((int) Math.floor(field_70177_z * 4 / 360 + 0.5));
	}
}

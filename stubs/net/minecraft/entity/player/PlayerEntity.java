// Stand-in for Minecraft 1.16.5 (not the real game): a player with an inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		super(world);
	}

	/** Closes whatever screen the player has open; the client player shows it. */
	public void func_71053_j() {
	}
}

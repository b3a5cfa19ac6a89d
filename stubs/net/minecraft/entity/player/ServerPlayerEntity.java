// Stand-in for Minecraft 1.16.5 (not the real game): the player as the server sees it.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	/**
	 * Needs only the world, unlike the game's constructor.
	 */
	public ServerPlayerEntity(World world) {
		super(world);
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): what a loot table is rolled with.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		/**
		 * Keeps no world, unlike the game's builder.
		 */
		public Builder(ServerWorld world) {
		}
	}
}

// Stand-in for Forge 1.16.5 (not the real Forge): the context a message handler runs in on the server.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		/**
		 * The integrated server runs in this thread, so the work runs at once.
		 */
		public void enqueueWork(Runnable work) {
			// Returns nothing here; Forge's enqueueWork returns a CompletableFuture for the queued
			// work.
			work.run();
		}

		/**
		 * Nothing else reads a packet after its handler in the stand-in.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

// Stand-in for Forge 1.16.5 (not the real Forge): a channel of indexed messages; sending to the server encodes the message into a packet, which the integrated server decodes and hands to the message's handler with its player as the sender.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		Message<MSG> message = new Message<>(index, encoder, decoder, messageConsumer);
		if (byIndex.put(index, message) != null || byType.put(messageType, message) != null)
			throw new IllegalArgumentException("Message index or type registered twice on " + name + ": " + index + ", " + messageType);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void sendToServer(MSG message) {
		Message<MSG> registered = (Message<MSG>) byType.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		// Only an integrated server's player can receive here, and the handler runs on the calling
		// thread before sendToServer returns, unlike Forge, which sends a packet over the
		// connection.
		ServerPlayerEntity sender = Minecraft.func_71410_x().integratedServerPlayer;
		if (sender == null)
			throw new IllegalStateException("No integrated server to send " + message.getClass() + " to");
		PacketBuffer packet = new PacketBuffer(Unpooled.buffer());
		// The index is written as a four-byte int, where Forge writes a single byte.
		packet.writeInt(registered.index);
		registered.encoder.accept(message, packet);
		// The integrated server's side: it reads the index, decodes and handles the message.
		handle(byIndex.get(packet.readInt()), packet, new NetworkEvent.Context(sender));
	}

	private static <MSG> void handle(Message<MSG> message, PacketBuffer packet, NetworkEvent.Context context) {
		message.consumer.accept(message.decoder.apply(packet), () -> context);
	}

	private static class Message<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}

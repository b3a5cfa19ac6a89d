// Stand-in for Minecraft 1.16.5 (not the real game): the screen factory registered per container type, and opening a container's screen on the client.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.put(type, factory) != null)
			throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
	}

	/**
	 * Stand-in: whether a screen is registered for the container type.
	 */
	public static boolean hasFactory(ContainerType<?> type) {
		return FACTORIES.containsKey(type);
	}

	/**
	 * Stand-in for the client's side of Forge's open-screen packet: makes the client container from
	 * the type's factory and the packet's data, then shows the registered screen for it.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Container> void openScreen(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title, PacketBuffer data) {
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", type.getRegistryName());
			return;
		}
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		// The player's open container is not set here, unlike Forge's handler, which sets it
		// before showing the screen.
		minecraft.func_147108_a(factory.create(type.create(windowId, inventory, data), inventory, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}

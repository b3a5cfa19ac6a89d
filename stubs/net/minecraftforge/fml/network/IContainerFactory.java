// Stand-in for Forge 1.16.5 (not the real Forge): makes a container from a window id, the player's inventory and the extra data sent with it.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;

/**
 * Forge's IContainerFactory extends ContainerType.IFactory; this one extends nothing.
 */
public interface IContainerFactory<T extends Container> {
	T create(int windowId, PlayerInventory inventory, PacketBuffer data);
}

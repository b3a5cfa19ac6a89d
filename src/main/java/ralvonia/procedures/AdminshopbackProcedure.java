/*
 * Sends the player who pressed back to the warning page. It checks the dependency map, reads the
 * position as numbers and, only for a server player, has the network hooks open a container whose
 * extra data carries that position. The position is written twice: once into the data sent to the
 * client and once into a local buffer that builds the server's container. Both sides read it back
 * in the GuiContainerMod constructor, so neither write can be dropped.
 */
package ralvonia.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

import ralvonia.RalvoniaMod;
import ralvonia.gui.AdminshopadbanGui;

/**
 * Back button of the shop pages: opens the adminshop warning page at the same position for a server
 * player.
 */
public class AdminshopbackProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure; the warning is logged only when the key is missing, so
		// a key present with a null value returns without a log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Adminshopback!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency x for procedure Adminshopback!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency y for procedure Adminshopback!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency z for procedure Adminshopback!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts any Number; the shop pages pass ints, so 12 becomes 12.0 and is cast back to 12
		// below.
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		// Any other entity, including a client-side player, opens nothing.
		if (entity instanceof ServerPlayerEntity) {
			// Casting truncates toward zero, which for the whole numbers passed here gives back
			// the same coordinates.
			BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// The title shown by the opened screen.
					return new StringTextComponent("Adminshopadban");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server's container, built from a new buffer that holds only the
					// position, as the constructor expects.
					return new AdminshopadbanGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}
}

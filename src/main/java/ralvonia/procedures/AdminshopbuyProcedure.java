/*
 * Charges the player the typed amount times the price from a money value kept in the entity's
 * persistent data, then hands over that many of the given item. The amount comes from
 * AdminshopsellProcedure.amount, so the buy and sell buttons read the same text field of the page.
 */
package ralvonia.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import ralvonia.RalvoniaMod;

/**
 * Buy button of the shop pages: when the player's money covers the amount typed in the page's
 * field times the price, takes it and gives the player that many of the item. Runs on the server
 * side only, so the page's local call does not trade a second time.
 */
public class AdminshopbuyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null ends the call quietly; only a missing key logs a
		// warning, here and in the three checks below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Adminshopbuy!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency guistate for procedure Adminshopbuy!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency itemstack for procedure Adminshopbuy!");
			return;
		}
		if (dependencies.get("price") == null) {
			if (!dependencies.containsKey("price"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency price for procedure Adminshopbuy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cast unboxes, so the price must be stored as a Double; any other number type throws
		// ClassCastException.
		double price = (double) dependencies.get("price");
		if (!(entity instanceof PlayerEntity) || entity.field_70170_p.field_72995_K)
			return;
		int amount = AdminshopsellProcedure.amount(guistate);
		double money = entity.getPersistentData().func_74769_h("money");
		// Example: amount 3 at price 2.5 costs 7.5, so money 7 buys nothing, while money 8 is left
		// with 0.5.
		if (amount <= 0 || money < amount * price)
			return;
		entity.getPersistentData().func_74780_a("money", money - amount * price);
		ItemStack _setstack = itemstack.func_77946_l();
		_setstack.func_190920_e(amount);
		// Forge's helper drops near the player whatever does not fit in the inventory.
		ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
	}
}

/*
 * Counts every inventory slot holding the same item as the given stack. Only when that total
 * covers the typed amount does it remove that many, slot by slot from the first, and add amount
 * times price to the money in the entity's persistent data. The amount parser at the bottom is
 * shared with AdminshopbuyProcedure, so both buttons read one text field.
 */
package ralvonia.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

import ralvonia.RalvoniaMod;

/**
 * Sell button of the shop pages: when the player holds at least the amount typed in the page's
 * field of the item, removes that many and pays the amount times the price. Runs on the server
 * side only, so the page's local call does not trade a second time.
 */
public class AdminshopsellProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present but null key returns without a log; only an absent key warns, here and in the
		// checks below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency entity for procedure Adminshopsell!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency guistate for procedure Adminshopsell!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency itemstack for procedure Adminshopsell!");
			return;
		}
		if (dependencies.get("price") == null) {
			if (!dependencies.containsKey("price"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency price for procedure Adminshopsell!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double price = (double) dependencies.get("price");
		if (!(entity instanceof PlayerEntity) || entity.field_70170_p.field_72995_K)
			return;
		int amount = amount(guistate);
		PlayerInventory inventory = ((PlayerEntity) entity).field_71071_by;
		int held = 0;
		// Matching compares the item alone, so stacks of that item with any count or tags all add
		// to the total.
		for (int i = 0; i < inventory.func_70302_i_(); i++)
			if (inventory.func_70301_a(i).func_77973_b() == itemstack.func_77973_b())
				held += inventory.func_70301_a(i).func_190916_E();
		// The full check comes before any removal, so the loop below always ends with left at 0;
		// holding 5 against a typed 8 changes nothing.
		if (amount <= 0 || held < amount)
			return;
		int left = amount;
		// Example: typing 10 with slots holding 6 and 64 takes all 6 from the first, then 4 from
		// the second, and stops.
		for (int i = 0; i < inventory.func_70302_i_() && left > 0; i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_77973_b() == itemstack.func_77973_b()) {
				int taken = Math.min(left, stack.func_190916_E());
				stack.func_190918_g(taken);
				left -= taken;
			}
		}
		// Payment is amount times price, so 10 sold at 1.5 adds 15.
		entity.getPersistentData().func_74780_a("money", entity.getPersistentData().func_74769_h("money") + amount * price);
	}

	/**
	 * The whole number typed in the page's amount field, or 0 when it is empty or not a whole
	 * number.
	 */
	static int amount(HashMap guistate) {
		// Both procedures read this one key. trim lets surrounding spaces through, and a negative
		// number parses fine but is then rejected by each caller's amount <= 0 check.
		Object field = guistate.get("text:number_buy");
		try {
			return field instanceof TextFieldWidget ? Integer.parseInt(((TextFieldWidget) field).func_146179_b().trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

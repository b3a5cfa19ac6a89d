// Stand-in for Minecraft 1.16.5 (not the real game): a player's 36 main inventory slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public int func_70302_i_() {
		// 36 here; Minecraft also counts armour and offhand slots, for 41.
		return field_70462_a.size();
	}

	public ItemStack func_70301_a(int slot) {
		return field_70462_a.get(slot);
	}

	/** Tops up stacks of the same item, then fills empty slots; the given stack shrinks by what fits. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int slot = 0; slot < field_70462_a.size() && !stack.func_190926_b(); slot++) {
				ItemStack held = field_70462_a.get(slot);
				// Stacks match by item and damage only here; Minecraft also compares NBT tags.
				if (pass == 0 ? held.func_190926_b() || held.func_77973_b() != stack.func_77973_b() || held.func_77952_i() != stack.func_77952_i() : !held.func_190926_b())
					continue;
				int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - held.func_190916_E());
				if (pass == 1) {
					held = stack.func_77946_l();
					held.func_190920_e(0);
					field_70462_a.set(slot, held);
				}
				held.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}
}

/*
 * Defines the creative tab "tabpickaxeofgodstab" in initElements, with an icon stack built from
 * Pickaxeofthegodslv1Item.block and no search bar.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.item.Pickaxeofthegodslv1Item;

@RalvoniaModElements.ModElement.Tag
public class PickaxeofgodstabItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public PickaxeofgodstabItemGroup(RalvoniaModElements instance) {
		super(instance, 798);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpickaxeofgodstab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a fresh ItemStack on each call from the field's current value.
				return new ItemStack(Pickaxeofthegodslv1Item.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

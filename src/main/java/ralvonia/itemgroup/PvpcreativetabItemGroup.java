/*
 * Creates the creative tab "tabpvpcreativetab" when initElements runs, showing
 * StickofgodsItem.block as its icon with the search bar disabled.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.item.StickofgodsItem;

@RalvoniaModElements.ModElement.Tag
public class PvpcreativetabItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Static, so every class reads the same tab, which stays null before initElements.
	 */
	public static ItemGroup tab;

	public PvpcreativetabItemGroup(RalvoniaModElements instance) {
		super(instance, 980);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpvpcreativetab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(StickofgodsItem.block);
			}

			// Client-only method that keeps a search field off this tab.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

/*
 * Builds the creative tab keyed "tabpalamod" in initElements, with a paladium ingot stack as its
 * icon and no search bar.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.item.PaladiumIngotItem;

@RalvoniaModElements.ModElement.Tag
public class RalvoniaItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Null before initElements, so earlier reads get no tab.
	 */
	public static ItemGroup tab;

	public RalvoniaItemGroup(RalvoniaModElements instance) {
		super(instance, 339);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpalamod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Runs only on the client when the icon is asked for, so PaladiumIngotItem.block
				// needs a value only by then.
				return new ItemStack(PaladiumIngotItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

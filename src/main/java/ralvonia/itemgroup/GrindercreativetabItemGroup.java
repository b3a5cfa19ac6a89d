/*
 * Registers the creative tab "tabgrindercreativetab" during initElements, using the Tcv2 block as
 * its icon and turning off the search bar.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.block.Tcv2Block;

@RalvoniaModElements.ModElement.Tag
public class GrindercreativetabItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Shared static handle that holds null before initElements runs.
	 */
	public static ItemGroup tab;

	public GrindercreativetabItemGroup(RalvoniaModElements instance) {
		super(instance, 978);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabgrindercreativetab") {
			// Marked client-only, so this icon method is absent on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Tcv2Block.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

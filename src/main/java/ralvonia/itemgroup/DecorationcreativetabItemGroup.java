/*
 * Creates, in initElements, the creative tab "tabdecorationcreativetab", which shows an Ostrya
 * planks stack as its icon and has no search bar.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.block.Ostrya_woodPlanksBlock;

@RalvoniaModElements.ModElement.Tag
public class DecorationcreativetabItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Null until initElements assigns it, so code that reads it must run after that call.
	 */
	public static ItemGroup tab;

	public DecorationcreativetabItemGroup(RalvoniaModElements instance) {
		super(instance, 979);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdecorationcreativetab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The block field is read only when the icon is requested, not when the tab is
				// created.
				return new ItemStack(Ostrya_woodPlanksBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

/*
 * Sets up the creative tab keyed "tabluckyblockcreativetab" when initElements is called, with a
 * stack of LuckyblockBlock.block as its icon.
 */
package ralvonia.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaModElements;
import ralvonia.block.LuckyblockBlock;

@RalvoniaModElements.ModElement.Tag
public class LuckyblockcreativetabItemGroup extends RalvoniaModElements.ModElement {
	/**
	 * Assigned by initElements and null before it.
	 */
	public static ItemGroup tab;

	public LuckyblockcreativetabItemGroup(RalvoniaModElements instance) {
		super(instance, 981);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabluckyblockcreativetab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(LuckyblockBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves the tab without a search field, and the method exists
				// only on the client.
				return false;
			}
		};
	}
}

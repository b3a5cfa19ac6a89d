/*
 * Checks the mod's six creative tabs after the mod has loaded. Each tab must be the instance
 * registered under its label, show the expected icon item and have no search bar, and a sample
 * block or item must belong to each tab.
 */
package ralvonia.itemgroup;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.loading.Launcher;

import ralvonia.block.BlackluckyblockBlock;
import ralvonia.block.GrindercasingBlock;
import ralvonia.block.Jacaranda_FenceBlock;
import ralvonia.block.LuckyblockBlock;
import ralvonia.block.Ostrya_woodPlanksBlock;
import ralvonia.block.Tcv2Block;
import ralvonia.block.TrxiumblockBlock;
import ralvonia.item.PaladiumIngotItem;
import ralvonia.item.Pickaxeofthegodslv1Item;
import ralvonia.item.StickofgodsItem;

/** The six tabs with their icons, and block items in the tab their element names. */
public class CreativeTabsTest {
	static void assertTab(ItemGroup tab, String label, Item icon) {
		// Looks the tab up by label in the game's global tab list; get() throws if no tab has that
		// label, and assertSame requires the mod's own tab object.
		assertSame(tab, ItemGroup.field_78032_a.stream().filter(g -> g.func_200300_c().equals(label)).findFirst().get());
		// Only the icon stack's item is compared; its count and other data are ignored.
		assertSame(icon, tab.func_151244_d().func_77973_b(), label);
		assertFalse(tab.hasSearchBar(), label);
	}

	@Test
	void eachTabHasItsIconAndItsBlocks() {
		// Loading the mod must come first, because the tab, block and item fields are read only
		// after registration.
		Launcher.load();
		assertTab(RalvoniaItemGroup.tab, "tabpalamod", PaladiumIngotItem.block);
		assertTab(DecorationcreativetabItemGroup.tab, "tabdecorationcreativetab", Ostrya_woodPlanksBlock.block.func_199767_j());
		assertTab(GrindercreativetabItemGroup.tab, "tabgrindercreativetab", Tcv2Block.block.func_199767_j());
		assertTab(LuckyblockcreativetabItemGroup.tab, "tabluckyblockcreativetab", LuckyblockBlock.block.func_199767_j());
		assertTab(PickaxeofgodstabItemGroup.tab, "tabpickaxeofgodstab", Pickaxeofthegodslv1Item.block);
		assertTab(PvpcreativetabItemGroup.tab, "tabpvpcreativetab", StickofgodsItem.block);
		// Each block is checked through its block item's tab, since tabs hold items and not
		// blocks.
		assertSame(RalvoniaItemGroup.tab, TrxiumblockBlock.block.func_199767_j().func_77640_w());
		assertSame(DecorationcreativetabItemGroup.tab, Jacaranda_FenceBlock.block.func_199767_j().func_77640_w());
		assertSame(GrindercreativetabItemGroup.tab, GrindercasingBlock.block.func_199767_j().func_77640_w());
		assertSame(LuckyblockcreativetabItemGroup.tab, BlackluckyblockBlock.block.func_199767_j().func_77640_w());
		assertSame(PvpcreativetabItemGroup.tab, StickofgodsItem.block.func_77640_w());
	}
}

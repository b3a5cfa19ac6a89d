/*
 * Drives the admin shop pages the way a player would, through the screen helpers, and checks money
 * and inventory afterwards. The first test goes through all 14 pages: it reads the buy and sell
 * prices from the drawn text, buys 4 and sells 3, and checks that the item matches the page title.
 * The second test uses the dirt page to cover refused trades, partial stock and items that do not
 * fit in the inventory. Money is kept as a double under the key money in the server player's
 * persistent data.
 */
package ralvonia.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralvonia.gui.SinglePlayer.click;
import static ralvonia.gui.SinglePlayer.open;
import static ralvonia.gui.SinglePlayer.render;
import static ralvonia.gui.SinglePlayer.type;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

import ralvonia.gui.SinglePlayer;

class ShopTradeTest {
	private static final String[] PAGES = { "adminshopblock_dirt", "adminshopblock_glowstone", "adminshopblock_netherrack", "adminshopblock_sand",
			"adminshopblockblackstone", "adminshopblockoakwood", "adminshopblocksoulsand", "adminshopblockstone", "adminshoporecoal", "adminshoporediamond",
			"adminshoporegold", "adminshoporeiron", "adminshoporepaladium", "adminshoporetitane" };
	private static final BlockPos POS = new BlockPos(2, 64, 2);

	// Each page shows its title, prices, amount field and buttons; buying 4 gives 4 of the
	// item named by the title for 4 times the buy price shown, selling 3 takes 3 back for 3 times
	// the sell price shown.
	@Test
	void everyShopPageBuysAndSellsAtThePricesShown() {
		for (String page : PAGES) {
			// A new session for each page, so slot 0 is empty before the buy and money starts at
			// 1000.
			SinglePlayer.start();
			ServerPlayerEntity player = SinglePlayer.player;
			player.getPersistentData().func_74780_a("money", 1000);
			open(page, POS);
			String drawn = render();
			for (String widget : new String[] { "button \"buy\"", "button \"sell\"", "button \"back\"", "field \"\" hint \"number here\"" })
				assertTrue(drawn.contains(widget), page + ": " + drawn);
			// Prices are read without regard to case from the first buy price : and sell price :
			// texts and may be decimals.
			double buy = number(drawn, "(?i)buy price :\\s*([0-9.]+)"), sell = number(drawn, "(?i)sell price :\\s*([0-9.]+)");
			type("4");
			click("button \"buy\"");
			// The inventory was empty, so the bought stack must land in slot 0.
			ItemStack bought = player.field_71071_by.func_70301_a(0);
			assertEquals(4, bought.func_190916_E(), page);
			// The title is the first drawn text, lower-cased with spaces removed: Soul Sand
			// becomes soulsand, which must appear in the item's registry path once underscores are
			// removed.
			String title = matcher(drawn, "text \"([^\"]+)\"").group(1).trim().toLowerCase().replace(" ", "");
			assertTrue(bought.func_77973_b().getRegistryName().func_110623_a().replace("_", "").contains(title), page + " gave " + bought.func_77973_b());
			// With a buy price of 10, 1000 - 4 * 10 leaves 960.
			assertEquals(1000 - 4 * buy, player.getPersistentData().func_74769_h("money"), 1e-9, page);
			type("3");
			click("button \"sell\"");
			// 4 bought minus 3 sold leaves 1 of the item.
			assertEquals(1, count(player, bought.func_77973_b()), page);
			assertEquals(1000 - 4 * buy + 3 * sell, player.getPersistentData().func_74769_h("money"), 1e-9, page);
		}
	}

	// No trade without the money, the items or a whole amount above zero; a buy beyond what
	// the inventory holds drops the rest at the player.
	@Test
	void tradesNeedMoneyItemsAndAnAmount() {
		SinglePlayer.start();
		ServerPlayerEntity player = SinglePlayer.player;
		Item dirt = Blocks.field_150346_d.func_199767_j();
		// At the dirt page's price of 10, 3 dirt cost 30, which is more than 25, so the buy must
		// not happen.
		player.getPersistentData().func_74780_a("money", 25);
		open("adminshopblock_dirt", POS);
		type("3");
		click("button \"buy\"");
		assertEquals(0, count(player, dirt));
		player.getPersistentData().func_74780_a("money", 1000);
		// Empty, non-numeric, fractional, zero and negative amounts must all be refused by both
		// buttons.
		for (String amount : new String[] { "", "abc", "1.5", "0", "-2" }) {
			type(amount);
			click("button \"buy\"");
			click("button \"sell\"");
			assertEquals(0, count(player, dirt), amount);
		}
		// Holding 2 dirt and selling 3 must fail entirely, with nothing sold and no money paid.
		player.field_71071_by.func_70441_a(new ItemStack(dirt, 2));
		type("3");
		click("button \"sell\"");
		assertEquals(2, count(player, dirt));
		assertEquals(1000, player.getPersistentData().func_74769_h("money"), 1e-9);
		type("99");
		click("button \"buy\"");
		// 2 + 99 = 101 dirt, and 1000 - 99 * 10 leaves 10 money.
		assertEquals(101, count(player, dirt));
		assertEquals(10, player.getPersistentData().func_74769_h("money"), 1e-9);
		// Every main slot is filled with a full stack of dirt, so the 5 bought dirt cannot fit and
		// must be dropped.
		player.field_71071_by.field_70462_a.replaceAll(s -> new ItemStack(dirt, 64));
		player.getPersistentData().func_74780_a("money", 1000);
		type("5");
		click("button \"buy\"");
		// The stack sizes of all entities in the world must add up to 5; the cast assumes that
		// every entity in the world is an item entity.
		assertEquals(5, SinglePlayer.world.entities().stream().mapToInt(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).sum());
	}

	private static int count(ServerPlayerEntity player, Item item) {
		// Counts only the main inventory list.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	private static Matcher matcher(String drawn, String regex) {
		Matcher m = Pattern.compile(regex).matcher(drawn);
		assertTrue(m.find(), regex + " in " + drawn);
		return m;
	}

	private static double number(String drawn, String regex) {
		return Double.parseDouble(matcher(drawn, regex).group(1));
	}
}

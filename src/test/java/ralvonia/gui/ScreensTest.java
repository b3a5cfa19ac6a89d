/*
 * Checks that the mod's container screens draw their panel texture and labels in the right places,
 * close on Escape, and handle button messages on the server. Each test starts a new session, opens
 * a container through SinglePlayer.open, and reads what the screen drew as text lines of the form
 * blit ... at x,y size wxh or text "..." at x,y. Widgets are found in that same output and driven
 * with click and type. The screen's key-repeat state is checked when a screen opens, when it
 * closes and when it changes to another screen.
 */
package ralvonia.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralvonia.gui.SinglePlayer.click;
import static ralvonia.gui.SinglePlayer.mc;
import static ralvonia.gui.SinglePlayer.open;
import static ralvonia.gui.SinglePlayer.player;
import static ralvonia.gui.SinglePlayer.render;
import static ralvonia.gui.SinglePlayer.type;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
	/**
	 * Runs before every test, so money, inventories and the open screen never carry over from one
	 * test to the next.
	 */
	@BeforeEach
	void start() {
		SinglePlayer.start();
	}

	// The window is 427x240, so a 306x225 panel sits at 60,7 and a 150x100 one at 138,70.
	@Test
	void amethystChestAndAnalyserScreensShowTheirPanelAndLabels() {
		open("amethystchestgui", new BlockPos(1, 64, 2));
		String drawn = render();
		assertTrue(drawn.contains("blit ralvonia:textures/screens/amethystchestgui.png at 60,7 size 306x225"), drawn);
		// Label positions are absolute window coordinates, which are the panel's corner plus the
		// label's offset inside it: Inventory at 130,137 is 70,130 inside the panel at 60,7.
		assertTrue(drawn.contains("text \"Inventory\" at 130,137") && drawn.contains("text \"Rings\" at 308,153"), drawn);
		open("analyserloading", new BlockPos(1, 64, 2));
		drawn = render();
		assertTrue(drawn.contains("blit ralvonia:textures/screens/analyserloading.png at 138,70 size 150x100"), drawn);
		// Here the panel's corner is 138,70, so the first label at 151,76 sits 13,6 inside the
		// panel.
		assertTrue(drawn.contains("text \"The analyser is loader\" at 151,76") && drawn.contains("text \"L'analyseur charge\" at 151,87")
				&& drawn.contains("text \"Please wait\" at 181,123") && drawn.contains("text \"Veuiller attendre\" at 164,134"), drawn);
	}

	// Every container type of the mod has a screen, drawn centred from its own texture;
	// Escape closes it, even from the amount field, and key repeat lasts as long as the screen.
	@Test
	void everyScreenIsCentredAndEscapeClosesIt() {
		// Keeps only the mod's own container types, so that types registered by the game or by
		// other mods are not counted.
		List<ResourceLocation> types = ForgeRegistries.CONTAINERS.getKeys().stream().filter(k -> k.func_110624_b().equals("ralvonia"))
				.collect(Collectors.toList());
		// This count is fixed, so adding or removing a container type in the mod means changing
		// this number.
		assertEquals(17, types.size(), types.toString());
		for (ResourceLocation type : types) {
			assertTrue(ScreenManager.hasFactory(ForgeRegistries.CONTAINERS.getValue(type)), type.toString());
			open(type.func_110623_a(), new BlockPos(0, 64, 0));
			assertTrue(mc.field_195559_v.repeatEvents(), type.toString());
			String drawn = render();
			String texture = "textures/screens/" + type.func_110623_a() + ".png";
			// The texture must exist as a classpath resource under assets/ralvonia, not just be
			// named in the blit line.
			assertNotNull(getClass().getClassLoader().getResource("assets/ralvonia/" + texture), texture);
			Matcher blit = Pattern.compile("blit ralvonia:" + texture + " at (\\d+),(\\d+) size (\\d+)x(\\d+)").matcher(drawn);
			assertTrue(blit.find(), drawn);
			// Centring uses integer division: a 306 wide panel gives (427 - 306) / 2 = 60, and a
			// height of 225 gives (240 - 225) / 2 = 7.
			assertEquals((427 - Integer.parseInt(blit.group(3))) / 2, Integer.parseInt(blit.group(1)), type.toString());
			assertEquals((240 - Integer.parseInt(blit.group(4))) / 2, Integer.parseInt(blit.group(2)), type.toString());
			// Focusing the field first means key 256 is sent while the text field has focus, and
			// the screen must still close.
			if (drawn.contains("field "))
				click("field ");
			// 256 is GLFW's Escape key code; after the key press the current screen must be null.
			mc.field_71462_r.func_231046_a_(256, 0, 0);
			assertNull(mc.field_71462_r, type.toString());
			assertFalse(mc.field_195559_v.repeatEvents(), type.toString());
		}
	}

	// The button's message is handled on the server for the player who sent it, and not
	// while the chunk at its position is unloaded; the window's own call on the client trades nothing.
	@Test
	void aButtonMessageIsHandledOnTheServerForItsSender() {
		BlockPos pos = new BlockPos(4, 70, -3);
		// The server player and the client player are given the same money, so the test can tell
		// which side did the trade.
		player.getPersistentData().func_74780_a("money", 100);
		mc.field_71439_g.getPersistentData().func_74780_a("money", 100);
		open("adminshopblock_dirt", pos);
		type("3");
		click("button \"buy\"");
		// 100 - 70 = 30 for 3 dirt, so the dirt page sells at 10 each; only the server player is
		// charged and receives items.
		assertEquals(70, player.getPersistentData().func_74769_h("money"), 1e-9);
		assertEquals(3, count(player.field_71071_by.field_70462_a));
		assertEquals(0, count(mc.field_71439_g.field_71071_by.field_70462_a));
		assertEquals(100, mc.field_71439_g.getPersistentData().func_74769_h("money"), 1e-9);
		// With the chunk unloaded, a second click must leave the money at 70.
		SinglePlayer.world.unloadChunk(pos);
		click("button \"buy\"");
		assertEquals(70, player.getPersistentData().func_74769_h("money"), 1e-9);
	}

	// Back shows the warning page, whose button shows the dirt page, both at the
	// position the shop was opened at.
	@Test
	void backShowsTheWarningPageAndBetaAdminshopTheDirtPage() throws ReflectiveOperationException {
		open("adminshoporeiron", new BlockPos(7, 65, 9));
		click("button \"back\"");
		assertTrue(mc.field_71462_r instanceof AdminshopadbanGuiWindow);
		assertEquals("7,65,9", position());
		String drawn = render();
		assertTrue(drawn.contains("text \"Work in progress\"") && drawn.contains("text \"may Crash\"") && drawn.contains("text \"v_u1\""), drawn);
		click("button \"beta adminshop\"");
		assertTrue(mc.field_71462_r instanceof AdminshopblockDirtGuiWindow);
		assertEquals("7,65,9", position());
		assertTrue(render().contains("text \"Dirt\""));
		// Key repeat is still on after one screen has replaced another.
		assertTrue(mc.field_195559_v.repeatEvents());
	}

	/**
	 * The position held by the container of the screen shown.
	 */
	private static String position() throws ReflectiveOperationException {
		// The container's x, y and z are read by reflection, by name; a container class without
		// those fields makes the test fail with NoSuchFieldException.
		Object container = ((ContainerScreen<?>) mc.field_71462_r).func_212873_a_();
		Class<?> c = container.getClass();
		return c.getDeclaredField("x").get(container) + "," + c.getDeclaredField("y").get(container) + "," + c.getDeclaredField("z").get(container);
	}

	private static int count(List<ItemStack> slots) {
		// Adds up the sizes of all dirt stacks in the given slots and ignores every other item.
		return slots.stream().filter(s -> s.func_77973_b() == Blocks.field_150346_d.func_199767_j()).mapToInt(ItemStack::func_190916_E).sum();
	}
}

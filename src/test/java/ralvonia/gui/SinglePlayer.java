/*
 * Gives the GUI and shop tests one shared session: start builds a new server world, a server
 * player and a separate client player on the shared Minecraft instance. open asks Forge to open a
 * container for the server player. render captures everything printed to System.out while the
 * current screen renders, and click and type look up widgets in that captured text and send mouse
 * and key events to the screen. start must run before any other helper, because open, click and
 * type all use the player and the current screen that it sets up.
 */
package ralvonia.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Test side: the mod loaded, a fresh single-player session, and a player's hands on the screen
 * the client shows, read from what the stand-in prints.
 */
public class SinglePlayer {
	/**
	 * There is one instance for the whole test run; start resets its screen and players instead of
	 * creating a new one.
	 */
	public static final Minecraft mc = Minecraft.func_71410_x();
	public static ServerWorld world;
	public static ServerPlayerEntity player;

	public static void start() {
		Launcher.load();
		// Closes any screen left open by an earlier test.
		mc.func_147108_a(null);
		world = new ServerWorld(World.field_234918_g_);
		player = new ServerPlayerEntity(world);
		mc.integratedServerPlayer = player;
		// The client player lives in a World of its own, so its money and inventory stay apart
		// from the server player's.
		mc.field_71439_g = new ClientPlayerEntity(new World(World.field_234918_g_, true));
	}

	/**
	 * Opens the mod's container type of that name for the player at the position, through Forge.
	 */
	public static void open(String type, BlockPos pos) {
		ContainerType<?> containerType = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("ralvonia", type));
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(type);
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
				// The position is written into a new packet buffer, which the container type's
				// factory reads as its extra data.
				return containerType.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/**
	 * What the current screen draws.
	 */
	public static String render() {
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		// System.out is replaced only while the screen renders, and the finally block puts it back
		// even if rendering throws.
		System.setOut(new PrintStream(drawn, true));
		try {
			// The mouse is placed at 0,0 and the partial tick is 0.
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		} finally {
			System.setOut(out);
		}
		return drawn.toString();
	}

	/**
	 * Clicks the middle of the drawn widget whose line starts with the prefix, e.g. button "buy".
	 */
	public static void click(String prefix) {
		// Takes the first drawn line that starts with the prefix and reads that widget's bounds; a
		// button drawn at 100,50 with size 40x20 is clicked at 120,60.
		Matcher m = Pattern.compile(Pattern.quote(prefix) + ".* at (\\d+),(\\d+) size (\\d+)x(\\d+)").matcher(render());
		assertTrue(m.find(), prefix + " not drawn");
		int x = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2;
		int y = Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2;
		// Button 0 is sent at the widget's centre.
		mc.field_71462_r.func_231044_a_(x, y, 0);
	}

	/**
	 * Clicks into the amount field, clears it with backspace and types the text.
	 */
	public static void type(String text) {
		click("field ");
		// Sends 40 backspaces (GLFW key 259), which clears at most 40 characters already in the
		// field.
		for (int i = 0; i < 40; i++)
			mc.field_71462_r.func_231046_a_(259, 0, 0);
		// Each character is sent as a typed character with no modifier keys.
		for (char c : text.toCharArray())
			mc.field_71462_r.func_231042_a_(c, 0);
	}
}

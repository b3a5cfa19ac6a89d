// Stand-in for Minecraft 1.16.5 (not the real game): the client singleton with its player, keyboard, font, textures and current screen.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	public Screen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	/**
	 * Stand-in: in single player, the integrated server's player that field_71439_g plays as. The
	 * network channel sends to it and NetworkHooks.openGui opens screens only for it.
	 */
	public ServerPlayerEntity integratedServerPlayer;
	/**
	 * Stand-in: the scaled window size that screens are laid out in.
	 */
	public int scaledWidth = 427, scaledHeight = 240;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		// Unlike Minecraft, null never becomes the main menu or death screen here, and reshowing
		// the current screen skips its close call.
		if (old != null && old != screen)
			old.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, scaledWidth, scaledHeight);
	}
}

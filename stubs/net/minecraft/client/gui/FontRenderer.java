// Stand-in for Minecraft 1.16.5 (not the real game): the font draws a string by printing it with its position on the window.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int colour) {
		// Prints instead of drawing; the colour is ignored.
		double[] offset = ms.offset();
		System.out.println("text \"" + text + "\" at " + Math.round(x + offset[0]) + "," + Math.round(y + offset[1]));
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): a widget is a rectangle with a message that takes clicks, keys and typed characters.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class Widget {
	protected int x, y, width, height;
	protected ITextComponent message;
	protected boolean focused;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/**
	 * Prints what the widget shows and where, like the font does for labels.
	 */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Prints instead of drawing.
		System.out.println("button \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height);
	}

	public boolean func_231047_b_(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// No active or visible check and no click sound here, unlike Minecraft.
		if (button != 0 || !func_231047_b_(mouseX, mouseY))
			return false;
		onClick(mouseX, mouseY);
		return true;
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean func_231042_a_(char c, int modifiers) {
		return false;
	}

	public boolean func_230999_j_() {
		return focused;
	}
}

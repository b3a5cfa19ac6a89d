// Stand-in for Minecraft 1.16.5 (not the real game): a screen laid out in the window size, holding widgets; clicks go to the widget under the cursor, keys and typed characters to the one in focus.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	private Widget focused;

	protected Screen(ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.focused = null;
		this.func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		this.field_230710_m_.add(button);
		this.field_230705_e_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : this.field_230710_m_)
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	/**
	 * Empty here; Minecraft darkens the screen or draws the dirt background behind it.
	 */
	public void func_230446_a_(MatrixStack ms) {
	}

	/**
	 * Prints the blit with the texture bound last, like the font does for labels.
	 */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Prints instead of drawing; u, v and the texture size are ignored.
		double[] offset = ms.offset();
		System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().boundTexture() + " at " + Math.round(x + offset[0]) + ","
				+ Math.round(y + offset[1]) + " size " + width + "x" + height);
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget child : this.field_230705_e_) {
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				focused = child;
				return true;
			}
		}
		return false;
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Unlike Minecraft, Escape does not close the screen and Tab does not move focus; every
		// key goes to the focused widget.
		return focused != null && focused.func_231046_a_(key, scanCode, modifiers);
	}

	public boolean func_231042_a_(char c, int modifiers) {
		return focused != null && focused.func_231042_a_(c, modifiers);
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): a one-line text field with a cursor, a length cap and a hint shown while empty.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		func_146190_e(this.text.length());
	}

	/**
	 * Inserts at the cursor as much as the length cap allows and moves the cursor after it.
	 */
	public void func_146191_b(String insert) {
		String fitted = insert.substring(0, Math.min(insert.length(), Math.max(0, maxLength - text.length())));
		text = text.substring(0, cursor) + fitted + text.substring(cursor);
		func_146190_e(cursor + fitted.length());
	}

	public void func_146190_e(int pos) {
		cursor = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		maxLength = length;
		if (text.length() > length)
			func_146180_a(text);
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	/**
	 * Ticks the cursor blink, which the stand-in does not draw.
	 */
	public void func_146178_a() {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean over = func_231047_b_(mouseX, mouseY);
		func_146195_b(over);
		// Unlike Minecraft, a click does not move the cursor to where it lands.
		return over && button == 0;
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		// Unlike Minecraft, the section sign is accepted and there is no enabled check.
		if (!focused || c < ' ' || c == 127)
			return false;
		func_146191_b(Character.toString(c));
		return true;
	}

	/**
	 * Backspace removes the character before the cursor; left and right move it. Other keys are
	 * not the field's.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (!focused)
			return false;
		// Minecraft's field also takes Delete, Home, End and the copy, cut and paste shortcuts.
		switch (key) {
			case 259 : // backspace
				if (cursor > 0) {
					int at = cursor - 1;
					text = text.substring(0, at) + text.substring(cursor);
					func_146190_e(at);
				}
				return true;
			case 262 : // right
				func_146190_e(cursor + 1);
				return true;
			case 263 : // left
				func_146190_e(cursor - 1);
				return true;
			default :
				return false;
		}
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		System.out.println("field \"" + text + "\"" + (suggestion != null ? " hint \"" + suggestion + "\"" : "") + " at " + x + "," + y + " size "
				+ width + "x" + height);
	}
}

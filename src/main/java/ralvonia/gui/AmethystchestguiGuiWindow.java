/*
 * Client-side screen for a container that has no widgets of its own. It draws a 306 by 225 panel
 * from a fixed texture with two labels, and the base class draws the slots, their tooltips and any
 * item handling. Key repeat is switched on at initialisation and off on close, and Escape closes
 * the screen.
 */
package ralvonia.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AmethystchestguiGuiWindow extends ContainerScreen<AmethystchestguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static reference to the map held by AmethystchestguiGui, shared by every instance.
	 */
	private static final HashMap guistate = AmethystchestguiGui.guistate;

	public AmethystchestguiGuiWindow(AmethystchestguiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A larger panel than the shop screens: 306 wide and 225 high, which the base class
		// centres.
		this.field_146999_f = 306;
		this.field_147000_g = 225;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/amethystchestgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dimmed backdrop, then the base class's panel, slots and labels, then the tooltip of the
		// hovered slot.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// White tint and alpha blending so the texture draws in its own colours with transparency.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring: on a screen 427 wide, (427 - 306) / 2 = 60.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape (GLFW 256) closes the screen; every other key goes to the base handler.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only the base tick runs, since there is no text field to advance.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Positions are relative to the panel corner, so "Rings" at x 248 lies inside the 306-wide
		// panel.
		this.field_230712_o_.func_238421_b_(ms, "Inventory", 70, 130, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Rings", 248, 146, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the key repeat enabled in initialisation.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The base class sets the panel edges here; this screen adds nothing to them.
		minecraft.field_195559_v.func_197967_a(true);
	}
}

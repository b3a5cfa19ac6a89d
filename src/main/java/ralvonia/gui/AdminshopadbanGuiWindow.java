/*
 * Client-only container screen that copies the coordinates and player from its
 * AdminshopadbanGui.GuiContainerMod, draws the adminshopadban texture centred in a 130 by 166
 * area, writes three fixed grey labels and offers one button. Pressing that button sends an
 * AdminshopadbanGui.ButtonPressedMessage with id 0 and the stored x, y, z to the server through
 * RalvoniaMod.PACKET_HANDLER, then runs AdminshopadbanGui.handleButtonAction with the same values
 * on the client. The true passed to field_195559_v.func_197967_a in func_231158_b_ is undone by
 * the false in func_231164_f_, so the two calls stay paired.
 */
package ralvonia.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralvonia.RalvoniaMod;

@OnlyIn(Dist.CLIENT)
public class AdminshopadbanGuiWindow extends ContainerScreen<AdminshopadbanGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = AdminshopadbanGui.guistate;

	public AdminshopadbanGuiWindow(AdminshopadbanGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes drive both the centring and the texture region in func_230450_a_, so
		// changing them moves and rescales what is drawn.
		this.field_146999_f = 130;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshopadban.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Runs before super so its output lies under everything super draws; func_230459_a_ runs
		// last and lands on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white before binding so the texture is drawn untinted, and
		// blending is switched off again once drawing ends.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Half the leftover space on each axis: with field_230708_k_ = 400 and width 130, k = (400
		// - 130) / 2 = 135; odd leftovers round down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Copies the whole 130 by 166 region from texture coordinate 0,0 into a texture declared
		// as the same size, so it maps one to one.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true keeps the key from reaching super.
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Work in progress", 25, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "may Crash", 39, 20, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "v_u1", 99, 122, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is placed relative to field_147003_i and field_147009_r, so it moves with the
		// drawn area.
		this.func_230480_a_(new Button(this.field_147003_i + 16, this.field_147009_r + 139, 98, 20, new StringTextComponent("beta adminshop"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopadbanGui.ButtonPressedMessage(0, x, y, z));
			// The same action runs on the client after the packet is sent, so it executes on both
			// sides.
			AdminshopadbanGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

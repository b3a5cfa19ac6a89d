/*
 * Client-side screen for the "Stone" shop container. It draws a 176x166 textured panel with fixed
 * title and price labels, a single text field for a number, and buy, sell and back buttons. The
 * container provides the block position and player. Each button sends its id plus that position to
 * the server and then runs the same handler on the client. func_231158_b_ creates the text field
 * and puts it in the shared guistate map, so the render, key and tick overrides need that call to
 * happen before them.
 */
package ralvonia.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AdminshopblockstoneGuiWindow extends ContainerScreen<AdminshopblockstoneGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as AdminshopblockstoneGui.guistate, so fields placed here are visible
	 * through that class.
	 */
	private final static HashMap guistate = AdminshopblockstoneGui.guistate;
	TextFieldWidget number_buy;

	public AdminshopblockstoneGuiWindow(AdminshopblockstoneGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel dimensions; func_230450_a_ uses them both as the drawn rectangle and as the
		// texture size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshopblockstone.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order: func_230446_a_, super, func_230459_a_, then the text field on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		this.number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel: field_230708_k_ = 427 gives k = (427 - 176) / 2 = 125, with the odd
		// half pixel dropped.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Code 256 calls the player's func_71053_j and returns true at once.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A field reporting func_230999_j_ takes every other key, and super is not reached.
		if (number_buy.func_230999_j_())
			return number_buy.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		this.number_buy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Panel-relative literal labels; the shown prices are not computed.
		this.field_230712_o_.func_238421_b_(ms, "Stone", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price : 0.1", 35, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price :  10", 42, 36, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in func_231158_b_; removing either call leaves the two out of
		// step.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Rebuilt each call as a 120x20 field at 26,87 from field_147003_i/field_147009_r,
		// replacing the prior field.
		this.number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20, new StringTextComponent("number here")) {
			{
				// An empty field shows the placeholder right away.
				this.func_195612_c("number here");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Once text is set, the placeholder "number here" stays only while func_146179_b()
				// is empty; null removes it.
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				// The cursor-move path runs the same check.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}
		};
		// The fixed key lets each rebuild replace the stale field in the map.
		guistate.put("text:number_buy", this.number_buy);
		this.number_buy.func_146203_f(32767);
		// Listed in field_230705_e_, though drawing still happens explicitly in func_230430_a_.
		this.field_230705_e_.add(this.number_buy);
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 109, 40, 20, new StringTextComponent("buy"), e -> {
			// Id 0 with x, y, z is sent first, then the same action is run locally.
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockstoneGui.ButtonPressedMessage(0, x, y, z));
			AdminshopblockstoneGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 99, this.field_147009_r + 109, 46, 20, new StringTextComponent("sell"), e -> {
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockstoneGui.ButtonPressedMessage(1, x, y, z));
			AdminshopblockstoneGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2, on its own row at y+139.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"), e -> {
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockstoneGui.ButtonPressedMessage(2, x, y, z));
			AdminshopblockstoneGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

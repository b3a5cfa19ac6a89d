/*
 * Client-only screen for the blackstone shop block, built from a container that supplies the
 * block's x, y, z and the player. It draws a centered 176 by 166 textured panel with fixed name
 * and price labels, an amount text field and buy, sell and back buttons. Because the text field is
 * assigned only in func_231158_b_, the draw, tick and key methods need that call to happen first;
 * the widget is also exposed through the static guistate map of AdminshopblockblackstoneGui.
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

import ralvonia.RalvoniaMod;

@OnlyIn(Dist.CLIENT)
public class AdminshopblockblackstoneGuiWindow extends ContainerScreen<AdminshopblockblackstoneGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map held by AdminshopblockblackstoneGui.guistate; as a static map it keeps only
	 * the most recent screen's widget under each key.
	 */
	private static final HashMap guistate = AdminshopblockblackstoneGui.guistate;
	/**
	 * Null before func_231158_b_ and replaced with a fresh widget every time that method runs.
	 */
	TextFieldWidget number_buy;

	public AdminshopblockblackstoneGuiWindow(AdminshopblockblackstoneGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshopblockblackstone.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Vertical centering offset; with 270 down, (270 - 166) / 2 = 52, integer division
		// rounding an odd difference down.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true, so it is handled
		// before the text field or parent.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// When the field is focused it gets every other key and its answer is returned, so typing
		// does not fall through to the parent's key handling.
		if (number_buy.func_230999_j_())
			return number_buy.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		number_buy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Blackstone", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price : 1", 45, 21, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price : 20", 46, 39, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true set in func_231158_b_, keeping that setting enabled only while this
		// screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20, new StringTextComponent("number here")) {
			{
				this.func_195612_c("number here");
			}

			@Override
			public void func_146191_b(String text) {
				// Each text change re-checks emptiness: empty text brings the hint back, any text
				// clears it with null; the cursor override does the same.
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("number here");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursor) {
				super.func_146190_e(cursor);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("number here");
				else
					this.func_195612_c(null);
			}
		};
		// Makes the widget reachable as "text:number_buy" by code holding guistate; each call
		// overwrites the previous entry.
		guistate.put("text:number_buy", number_buy);
		number_buy.func_146203_f(32767);
		this.field_230705_e_.add(this.number_buy);
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 109, 40, 20, new StringTextComponent("buy"), e -> {
			// Indexes 0, 1 and 2 mean buy, sell and back; each handler sends the index with the
			// block coordinates to the server and also runs handleButtonAction on the client.
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockblackstoneGui.ButtonPressedMessage(0, x, y, z));
			AdminshopblockblackstoneGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 99, this.field_147009_r + 109, 46, 20, new StringTextComponent("sell"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockblackstoneGui.ButtonPressedMessage(1, x, y, z));
			AdminshopblockblackstoneGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockblackstoneGui.ButtonPressedMessage(2, x, y, z));
			AdminshopblockblackstoneGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

/*
 * Client-only container screen for trading glowstone at the block whose coordinates and player it
 * copies from AdminshopblockGlowstoneGui.GuiContainerMod. It draws the centred 176 by 166 texture,
 * fixed name and price labels, a number_buy text field and three buttons. Each button sends an
 * AdminshopblockGlowstoneGui.ButtonPressedMessage holding only its id (0 buy, 1 sell, 2 back) and
 * x, y, z to the server, then calls AdminshopblockGlowstoneGui.handleButtonAction on the client.
 * The typed text is not part of those messages; it can only be reached through the static guistate
 * map. number_buy exists only after func_231158_b_ has run, which rendering, key handling and
 * ticking all rely on.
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
public class AdminshopblockGlowstoneGuiWindow extends ContainerScreen<AdminshopblockGlowstoneGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map owned by AdminshopblockGlowstoneGui, so entries put here are shared with that
	 * class.
	 */
	private static final HashMap guistate = AdminshopblockGlowstoneGui.guistate;
	/**
	 * Set only in func_231158_b_; other methods use it with no null check.
	 */
	TextFieldWidget number_buy;

	public AdminshopblockGlowstoneGuiWindow(AdminshopblockGlowstoneGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshopblock_glowstone.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn after the labels and after func_230459_a_, so the field appears above both.
		number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the texture: with field_230708_k_ = 500 and width 176, k = (500 - 176) / 2 =
		// 162.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// When func_230999_j_ is true the key goes only to the field, and its answer is returned
		// even if false; escape has already been handled above.
		if (number_buy.func_230999_j_())
			return number_buy.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Forwards each call to the text field too.
		number_buy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labels and prices are hard-coded strings; changing a price means editing these strings.
		this.field_230712_o_.func_238421_b_(ms, "Glowstone", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price : 5", 37, 22, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price : 25", 45, 37, -12829636);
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
		// The hint text is shown only while the field is empty
		number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20, new StringTextComponent("number here")) {
			{
				// The field starts empty, so the hint is set here at construction.
				this.func_195612_c("number here");
			}
			@Override
			public void func_146191_b(String text) {
				// After super changes the content, an empty func_146179_b() brings back "number
				// here" and any other content clears it with null.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("number here");
				} else {
					this.func_195612_c(null);
				}
			}
			@Override
			public void func_146190_e(int pos) {
				// Same check as above, so the hint stays right whether the content changed through
				// func_146191_b or func_146190_e.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty()) {
					this.func_195612_c("number here");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// A new widget is built on every func_231158_b_ call and replaces the previous one under
		// "text:number_buy".
		guistate.put("text:number_buy", number_buy);
		number_buy.func_146203_f(32767);
		// Added to field_230705_e_ alongside the buttons.
		this.field_230705_e_.add(this.number_buy);
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 109, 40, 20, new StringTextComponent("buy"), e -> {
			// Buy sends id 0; sell and back send 1 and 2, each to the server first and then to the
			// local handleButtonAction.
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockGlowstoneGui.ButtonPressedMessage(0, x, y, z));
			AdminshopblockGlowstoneGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 99, this.field_147009_r + 109, 46, 20, new StringTextComponent("sell"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockGlowstoneGui.ButtonPressedMessage(1, x, y, z));
			AdminshopblockGlowstoneGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblockGlowstoneGui.ButtonPressedMessage(2, x, y, z));
			AdminshopblockGlowstoneGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

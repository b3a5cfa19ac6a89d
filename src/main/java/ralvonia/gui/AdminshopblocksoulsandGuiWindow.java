/*
 * Client-side screen for the "Soulsand" shop container. It draws a 176x166 textured panel with
 * fixed title and price text, one text field for a number, and buy, sell and back buttons. Block
 * position and player come from the container. A button press sends its id with that position to
 * the server and then calls the same handler on the client. The text field exists only after
 * func_231158_b_ builds it and registers it in the shared guistate map, so the render, key and
 * tick overrides depend on that call coming first.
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
public class AdminshopblocksoulsandGuiWindow extends ContainerScreen<AdminshopblocksoulsandGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map instance as AdminshopblocksoulsandGui.guistate, not a copy.
	 */
	private final static HashMap guistate = AdminshopblocksoulsandGui.guistate;
	TextFieldWidget number_buy;

	public AdminshopblocksoulsandGuiWindow(AdminshopblocksoulsandGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the panel; the background draw uses them both for the on-screen size
		// and for the texture size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshopblocksoulsand.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The text field is drawn last, after super and func_230459_a_, so it appears above
		// everything else.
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
		// Offsets that center the panel: for example field_230709_l_ = 300 gives l = (300 - 166) /
		// 2 = 67.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Code 256 goes to the player's func_71053_j and is consumed, before any focus check.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While func_230999_j_ holds, the field's own result is returned and super never sees the
		// key.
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
		// Literal labels at panel-relative positions; the sell and buy prices are display text
		// only.
		this.field_230712_o_.func_238421_b_(ms, "Soulsand", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price : 0.5", 38, 24, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price :  20", 44, 42, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true set in func_231158_b_; keep the two in step.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A fresh 120x20 field at 26,87 from field_147003_i/field_147009_r replaces any previous
		// one on each call.
		this.number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20, new StringTextComponent("number here")) {
			{
				// The placeholder is set up front because new text starts empty.
				this.func_195612_c("number here");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// After text is set, the placeholder "number here" shows only if func_146179_b()
				// is empty, otherwise null hides it.
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				// The same placeholder check runs after the cursor moves.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}
		};
		// A fixed key means each re-init overwrites the entry with the new field.
		guistate.put("text:number_buy", this.number_buy);
		this.number_buy.func_146203_f(32767);
		// Registered in field_230705_e_, while drawing is still done explicitly in func_230430_a_.
		this.field_230705_e_.add(this.number_buy);
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 109, 40, 20, new StringTextComponent("buy"), e -> {
			// Id 0 and the block position go to the server, then the same handler runs locally
			// with the same arguments.
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblocksoulsandGui.ButtonPressedMessage(0, x, y, z));
			AdminshopblocksoulsandGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 99, this.field_147009_r + 109, 46, 20, new StringTextComponent("sell"), e -> {
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblocksoulsandGui.ButtonPressedMessage(1, x, y, z));
			AdminshopblocksoulsandGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2, placed lower at y+139, apart from the buy and sell row.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"), e -> {
			ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshopblocksoulsandGui.ButtonPressedMessage(2, x, y, z));
			AdminshopblocksoulsandGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

/*
 * Draws a fixed-size panel labelled "Diamond" with fixed buy and sell prices, one text field and
 * three buttons: buy, sell and back. The constructor copies the container's world, block position
 * and player. The setup override builds the field and buttons anew each time it runs and stores
 * the field in the map shared with AdminshoporediamondGui. Each button sends its id (0, 1 or 2)
 * with the position to the server through RalvoniaMod.PACKET_HANDLER, and also calls
 * AdminshoporediamondGui.handleButtonAction locally with the same values. The drawing, key and
 * tick overrides all use number_buy, so the setup must run before any of them.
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
public class AdminshoporediamondGuiWindow extends ContainerScreen<AdminshoporediamondGui.GuiContainerMod> {
	/**
	 * These values are copied from the container when the screen is built, and x, y, z and entity
	 * go into every button press.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as AdminshoporediamondGui.guistate, so an entry put here can be
	 * read there.
	 */
	private static final HashMap guistate = AdminshoporediamondGui.guistate;
	/**
	 * A new widget replaces this field on every setup call, and until the first call it is null.
	 */
	TextFieldWidget number_buy;

	public AdminshoporediamondGuiWindow(AdminshoporediamondGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values act as the panel's width and height in the centering math and the
		// texture blit below.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshoporediamond.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// The background is drawn first, then the parent's drawing, then the field last, so the
		// field lands on top of everything else.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white so color left over from earlier drawing does not shade
		// the panel, and blending is turned off again after the blit.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The panel is centered. For example, an area 400 wide gives k = (400 - 176) / 2 = 112,
		// and integer division drops any odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the escape key
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// When this check on the field passes, the key goes only to the field and its answer is
		// returned, so the parent never sees it.
		if (number_buy.func_230999_j_()) {
			return number_buy.func_231046_a_(key, scanCode, modifiers);
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		number_buy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The prices are literal text and read no state, so changing a price shown here changes
		// only the label.
		this.field_230712_o_.func_238421_b_(ms, "Diamond", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price : 40", 36, 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price : 45", 34, 39, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set at the start of the setup override, so the two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The field and the buttons are placed relative to field_147003_i and field_147009_r, so
		// they move with the panel when the window is resized.
		number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20, new StringTextComponent("number here")) {
			{
				// A fresh field starts empty, so it shows the placeholder from the start.
				this.func_195612_c("number here");
			}

			// the placeholder is shown only while the field is empty
			@Override
			public void func_146191_b(String text) {
				// The placeholder check runs after the parent call, so it sees the updated text.
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("number here");
				} else {
					this.func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty()) {
					this.func_195612_c("number here");
				} else {
					this.func_195612_c(null);
				}
			}
		};
		// HashMap.put replaces the previous entry, so after a resize the map holds only the newest
		// field.
		guistate.put("text:number_buy", number_buy);
		number_buy.func_146203_f(32767);
		this.field_230705_e_.add(this.number_buy);
		// Button ids are 0 for buy, 1 for sell and 2 for back, and the same id is sent to the
		// server and handled locally.
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 107, 40, 20, new StringTextComponent("buy"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporediamondGui.ButtonPressedMessage(0, x, y, z));
			AdminshoporediamondGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 100, this.field_147009_r + 107, 46, 20, new StringTextComponent("sell"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporediamondGui.ButtonPressedMessage(1, x, y, z));
			AdminshoporediamondGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"), e -> {
			RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporediamondGui.ButtonPressedMessage(2, x, y, z));
			AdminshoporediamondGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

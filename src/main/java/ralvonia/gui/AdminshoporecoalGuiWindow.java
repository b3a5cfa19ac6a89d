/*
 * Client-side screen for a coal shop block at the container's x, y, z, with a number entry field
 * and buy, sell and back buttons. The constructor copies world, position and entity from the
 * container. func_231158_b_ builds the field and buttons from the screen's left and top offsets.
 * Each button press is sent to the server and also handled locally with the same id. The field is
 * shared through the guistate map, so code in AdminshoporecoalGui can read it.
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
public class AdminshoporecoalGuiWindow extends ContainerScreen<AdminshoporecoalGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as AdminshoporecoalGui.guistate, so entries put here are visible there.
	 */
	private final static HashMap guistate = AdminshoporecoalGui.guistate;
	TextFieldWidget number_buy;

	public AdminshoporecoalGuiWindow(AdminshoporecoalGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used for centring and for the background blit: 176 wide, 166 high.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshoporecoal.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The field is not registered through func_230480_a_, so it is drawn here, after the other
		// passes.
		number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel; for example, with field_230708_k_ at 400 this gives k = (400 - 176) /
		// 2 = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key 256 is handled first and consumed, so the text field never receives it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While func_230999_j_ is true, the field takes the key and its result is returned, so the
		// superclass never sees it.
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
		// The sell price 3 and buy price 5 are fixed constants here, not read from any state.
		this.field_230712_o_.func_238421_b_(ms, "Coal", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price :  " + (3), 33, 22, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy price : " + (5), 44, 41, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true passed to the same call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A new field is built on every call, replacing the previous one here and in guistate.
		number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120,
				20, new StringTextComponent("number here")) {
			{
				this.func_195612_c("number here");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Shows the hint only while the text is empty and clears it with null otherwise,
				// re-checked after each of the two overridden calls.
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("number here");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("number here");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:number_buy", number_buy);
		number_buy.func_146203_f(32767);
		this.field_230705_e_.add(this.number_buy);
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 107, 40, 20,
				new StringTextComponent("buy"), e -> {
					// Ids 0, 1 and 2 map to buy, sell and back; the server gets the id with the
					// position, and the same action then runs on the client.
					ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporecoalGui.ButtonPressedMessage(0, x, y, z));
					AdminshoporecoalGui.handleButtonAction(entity, 0, x, y, z);
				}));

		this.func_230480_a_(new Button(this.field_147003_i + 100, this.field_147009_r + 106, 46, 20,
				new StringTextComponent("sell"), e -> {
					ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporecoalGui.ButtonPressedMessage(1, x, y, z));
					AdminshoporecoalGui.handleButtonAction(entity, 1, x, y, z);
				}));

		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20,
				new StringTextComponent("back"), e -> {
					ralvonia.RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporecoalGui.ButtonPressedMessage(2, x, y, z));
					AdminshoporecoalGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}

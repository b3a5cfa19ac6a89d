/*
 * Client-side screen for a container opened at a block position. It draws a 176 by 166 panel from
 * a fixed texture, with fixed price labels, one text field and three buttons. Initialisation
 * builds the field and the buttons at offsets from the panel's top-left corner, which the base
 * class computes, and puts the field into the guistate map it shares with AdminshoporepaladiumGui.
 * Each button press is sent to the server and also run locally through handleButtonAction, with
 * the same id and coordinates. Key repeat is switched on at initialisation and off again on close.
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
public class AdminshoporepaladiumGuiWindow extends ContainerScreen<AdminshoporepaladiumGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates copied from the container; every button message carries them, so the
	 * action applies to the same position.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as AdminshoporepaladiumGui.guistate, so entries put here can be
	 * read through that class; because it is static, every open instance of this screen shares it.
	 */
	private static final HashMap guistate = AdminshoporepaladiumGui.guistate;
	/**
	 * Rebuilt on every initialisation, so it is null until the first one; rendering, ticking and
	 * key handling all dereference it.
	 */
	TextFieldWidget number_buy;

	public AdminshoporepaladiumGuiWindow(AdminshoporepaladiumGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels, width 176 and height 166; the base class centres the panel from
		// these, and the background drawing uses them as both draw size and texture size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ralvonia:textures/screens/adminshoporepaladium.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dim the world first, then let the base class draw the panel, slots, labels and buttons,
		// then the hovered slot's tooltip; the text field is drawn last and by hand, because it
		// was registered only as a child and not as a button, so the base pass does not draw it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		number_buy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Reset the tint to opaque white and enable standard alpha blending, so the texture is not
		// coloured by earlier draws and its transparent pixels show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centre the panel: on a screen 427 wide, (427 - 176) / 2 = 125 by integer division, the
		// same left edge the base class uses.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The texture size passed equals the draw size, so the whole image is mapped onto the
		// panel whatever its actual pixel size.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// Switch blending back off so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape; it closes the screen through the player and reports the
		// key as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every key goes to it and its result is returned, so typed
		// letters never reach the base handler, where a key such as the inventory key could close
		// the screen.
		if (number_buy.func_230999_j_())
			return number_buy.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advance the field's own tick, which drives its cursor blink.
		number_buy.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, because the base class
		// translates before calling this; the prices are fixed text.
		this.field_230712_o_.func_238421_b_(ms, "Paladium ", 58, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mode set :", 29, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sell price :  120", 25, 30, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Buy Price : 125", 25, 44, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat switched on in initialisation.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Must run first, because it computes the panel's left and top edges that the field and
		// button positions below are offset from.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed at panel offset (26, 87), 120 by 20; with the left edge at 125, the field starts
		// at x 151.
		number_buy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 87, 120, 20,
				new StringTextComponent("number here")) {
			{
				// The field starts empty, so the hint is set when it is created rather than on the
				// first edit.
				func_195612_c("number here");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// The hint shows only while the text is empty and is cleared once anything is
				// typed; the override below repeats the check after cursor moves.
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("number here");
				else
					func_195612_c(null);
			}
		};
		// Re-initialisation, for example on a window resize, replaces the earlier entry under this
		// key with the new field.
		guistate.put("text:number_buy", number_buy);
		// Length limit of 32767 characters.
		number_buy.func_146203_f(32767);
		// Registering it as a child lets the field receive mouse clicks and take focus.
		this.field_230705_e_.add(this.number_buy);
		// Button ids: 0 for buy, 1 for sell, 2 for back; all three sit in panel rows 109 or 139.
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 109, 40, 20, new StringTextComponent("buy"),
				e -> {
					// The message lets the server run the action, and the local call runs the same
					// handler on the client with the client's player.
					RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporepaladiumGui.ButtonPressedMessage(0, x, y, z));
					AdminshoporepaladiumGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 99, this.field_147009_r + 109, 46, 20, new StringTextComponent("sell"),
				e -> {
					RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporepaladiumGui.ButtonPressedMessage(1, x, y, z));
					AdminshoporepaladiumGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 139, 46, 20, new StringTextComponent("back"),
				e -> {
					RalvoniaMod.PACKET_HANDLER.sendToServer(new AdminshoporepaladiumGui.ButtonPressedMessage(2, x, y, z));
					AdminshoporepaladiumGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}

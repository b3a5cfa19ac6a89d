/*
 * Turns button messages for one shop page into calls to the buy, sell or back procedure, and
 * supplies the slotless container that page's screen runs on. The constructor registers
 * ButtonPressedMessage, creates the container type and subscribes a handler that names it
 * adminshopblock_sand when the container registry event fires; clientLoad then binds that type to
 * its screen on the client. Each message travels as four ints, is decoded, queued by handler and
 * passed to handleButtonAction, which builds a dependency map around the static guistate and
 * chooses the procedure.
 */
package ralvonia.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

import ralvonia.RalvoniaModElements;
import ralvonia.procedures.AdminshopbackProcedure;
import ralvonia.procedures.AdminshopbuyProcedure;
import ralvonia.procedures.AdminshopsellProcedure;

/**
 * The sand shop page: its container, its screen and its buttons, buy (0) and sell (1) at 0.4 / 15 (sell / buy),
 * and back (2) to the warning page.
 */
@RalvoniaModElements.ModElement.Tag
public class AdminshopblockSandGui extends RalvoniaModElements.ModElement {
	/**
	 * Raw map shared by every player and every press on this page; handleButtonAction puts this
	 * same instance into each dependency map, so anything a procedure stores in it is seen by
	 * later presses.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs; the registry handler and clientLoad both read it, so they
	 * depend on this element having been constructed first.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public AdminshopblockSandGui(RalvoniaModElements instance) {
		super(instance, 703);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("adminshopblock_sand"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, AdminshopblockSandGuiWindow::new);
	}

	/**
	 * Has no slots. The extra data holds the position the screen was opened at.
	 */
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// extraData must begin with the block position written when the screen was opened; it
			// is split into x, y and z for later use.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		/**
		 * Returns true for any player passed in, so this override never closes the screen by
		 * itself.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Java evaluates these arguments left to right, so the ints are read as buttonID, x,
			// y, z, the same order buffer writes them.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued rather than run on the network thread, so handleButtonAction
			// runs later on the main thread with the sending player.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	/**
	 * For each press, returns early when the position check fails; otherwise builds a fresh
	 * dependency map and picks a procedure by buttonID. For example, buttonID 1 at a loaded
	 * position puts price 0.4 and calls the sell procedure, buttonID 2 adds no price, and any
	 * other ID builds the map and calls nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// Keeps a button from loading or generating the chunk at the position it names
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		$_dependencies.put("x", x);
		$_dependencies.put("y", y);
		$_dependencies.put("z", z);
		$_dependencies.put("guistate", guistate);
		$_dependencies.put("itemstack", new ItemStack(Blocks.field_150354_m));
		if (buttonID == 0) {
			$_dependencies.put("price", 15.0);
			AdminshopbuyProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 1) {
			$_dependencies.put("price", 0.4);
			AdminshopsellProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 2) {
			AdminshopbackProcedure.executeProcedure($_dependencies);
		}
	}
}

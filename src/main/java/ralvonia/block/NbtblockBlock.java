/*
 * Supplies the "nbtblock" block, its item and a tile entity type of the same name. Every placed
 * block creates a CustomTileEntity, which holds no fields or behaviour of its own and is tied to
 * the registered type only through the holder field. The type is built in its own registry event
 * from the block holder, so block registration must already have filled that field.
 */
package ralvonia.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

/**
 * Registers the NBT block, its item and its tile entity type. The tile entity carries the data
 * that Hdvsetup_processProcedure writes.
 */
@RalvoniaModElements.ModElement.Tag
public class NbtblockBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:nbtblock")
	public static final Block block = null;
	/**
	 * Same name as the block but a separate registry, so both holders can share it.
	 */
	@ObjectHolder("ralvonia:nbtblock")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public NbtblockBlock(RalvoniaModElements instance) {
		super(instance, 187);
		// Registered during element construction, before any registry event fires, so the handler
		// is in place when the tile entity event comes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Reads the block holder, so this is valid only after blocks are registered and
			// injected.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("nbtblock"));
		}
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("nbtblock");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			// tileEntityType is null until the registry fills it, so no tile entity may be made
			// before then.
			super(tileEntityType);
		}
	}
}

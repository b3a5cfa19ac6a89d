/*
 * Registers the guardian block and its item in the Ralvonia tab. The block supplier must come
 * before the item supplier, because the item supplier reads the injected static field. The block
 * returns 15 from func_200011_d for every state and position, and drops itself once when its loot
 * table is empty.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

/**
 * Unlike the other blocks here, this one has no Javadoc. It follows the same two-supplier
 * registration.
 */
@RalvoniaModElements.ModElement.Tag
public class GuardianblockBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:guardianblock")
	public static final Block block = null;
	public GuardianblockBlock(RalvoniaModElements instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
		public static class CustomBlock extends Block {
		public CustomBlock() {
			// This property chain sets no harvest level or harvest tool and leaves out the
			// func_235861_h_ call that the casing, frame and slabs make.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("guardianblock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot list wins. Otherwise the result is one guardian block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

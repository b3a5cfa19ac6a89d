/*
 * Defines a plain block and its placing item, each registered through a supplier added to the
 * element lists. The block uses a different material from the spike and stairs, hardness 1 and
 * harvest level 1 with a pickaxe. It overrides one per-position int query to return 15 for every
 * state. When the loot tables give nothing, it drops one of itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

/**
 * Registers a plain block and its item; block is null until the object holder fills
 * "ralvonia:trxiumblock".
 */
@RalvoniaModElements.ModElement.Tag
public class TrxiumblockBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:trxiumblock")
	public static final Block block = null;
	public TrxiumblockBlock(RalvoniaModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must only run after the block is registered
		// and the holder has set the field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("trxiumblock");
		}


		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This value does not depend on state, world or position; it is the same constant
			// everywhere the block appears.
			return 15;
		}

	    @Override
	    public List<ItemStack> func_220076_a(BlockState state,
	                                    LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // Any stacks from the loot table win; only when the list is empty is a single stack of
	        // count 1 of this block returned.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, 1));
	    }
	}
}

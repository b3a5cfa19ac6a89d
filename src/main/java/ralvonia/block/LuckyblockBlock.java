/*
 * Supplies the "luckyblock" block and a block item for it. The block stops all light, emits none,
 * and drops itself when its loot table gives nothing. The item is tied to the block only through
 * the injected holder field.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.List;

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
import ralvonia.itemgroup.LuckyblockcreativetabItemGroup;

@RalvoniaModElements.ModElement.Tag
public class LuckyblockBlock extends RalvoniaModElements.ModElement {

	/**
	 * Forge fills this after block registration; it is null until then, so nothing may read it
	 * earlier.
	 */
	@ObjectHolder("ralvonia:luckyblock")
	public static final Block block = null;

	public LuckyblockBlock(RalvoniaModElements instance) {
		// Sort id 240, so its suppliers follow those with ids 186 and 187 and come before 258.
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Listed in the lucky-block tab rather than the main ralvonia tab. The lambda reads block
		// only after registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LuckyblockcreativetabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness 1, resistance 10, pickaxe level 1. No tool requirement flag is set, so
			// breaking it drops items whatever tool is used.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE));
			// Must match the holder path "luckyblock", or block stays null and the item supplier
			// throws when it calls getRegistryName.
			setRegistryName("luckyblock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Opacity 15, so the block stops all light.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win; the single-block fallback applies only when the table yields
			// nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;

			// One of this block, whatever its state or the tool used.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}

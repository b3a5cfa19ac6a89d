/*
 * Contributes a stairs block and its item. StairsBlock takes a supplier of a base block state plus
 * the stairs' own properties. Here the supplier builds a new, unregistered Block with the same
 * property chain as the stairs and hands back its default state. Drops fall back to one item when
 * the loot table gives none.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

@RalvoniaModElements.ModElement.Tag
public class AmethyststairsBlock extends RalvoniaModElements.ModElement {

	@ObjectHolder("ralvonia:amethyststairs")
	public static final Block block = null;

	public AmethyststairsBlock(RalvoniaModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block, so it must run after block registration has filled the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The base Block is created inside the supplier, separate from any registered block,
			// and its properties repeat the second chain; a change to hardness, sound or tool has
			// to be made in both chains to keep them matching.
			super(() -> new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 10f).func_235838_a_(s -> 0)
							.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("amethyststairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;

			// One item regardless of the stair's state, used only when the loot table returns
			// nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}

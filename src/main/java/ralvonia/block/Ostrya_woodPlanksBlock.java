/*
 * Supplies the "ostrya_wood_planks" block and its item in the decoration tab. The block is set for
 * an axe at harvest level 0, with hardness 2, resistance 3 and no light. It drops itself when its
 * loot table is empty.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.DecorationcreativetabItemGroup;

/**
 * Registers the ostrya wood planks and their item in the decoration tab, with the jacaranda
 * fence's wood properties.
 */
@RalvoniaModElements.ModElement.Tag
public class Ostrya_woodPlanksBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:ostrya_wood_planks")
	public static final Block block = null;
	public Ostrya_woodPlanksBlock(RalvoniaModElements instance) {
		// Sort id 258, the highest among these blocks, so its suppliers come last among them.
		super(instance, 258);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(DecorationcreativetabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Has to equal the holder path above, or block stays null and the item supplier
			// throws.
			setRegistryName("ostrya_wood_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table's drops win; the fallback below runs only when it returns an empty
			// list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

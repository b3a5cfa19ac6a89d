/*
 * Registers the findium slab as a mod element. initElements queues two suppliers: one builds the
 * slab block and one wraps the injected block in an item for the Ralvonia tab. The item supplier
 * reads the static block field, so it must run only after the block has been registered and
 * injected. Drops come from the block's loot table, falling back to the slab itself.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

/**
 * Registers the findium slab block and its item. The block field stays null until the registry
 * injects the entry "ralvonia:findiumslab".
 */
@RalvoniaModElements.ModElement.Tag
public class FindiumslabBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:findiumslab")
	public static final Block block = null;
	public FindiumslabBlock(RalvoniaModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's own registry name, so block.getRegistryName() fails if this
		// supplier runs while the field is still null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("findiumslab");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the loot table yields anything, that list is returned unchanged. Otherwise a
			// DOUBLE slab drops a stack of 2 and a TOP or BOTTOM slab drops a stack of 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}

/*
 * Supplies the "tcv2" block and its item in the grinder tab. The block has hardness 1 and
 * resistance 10, is set for a pickaxe at harvest level 1, emits no light, and blocks all light.
 * When its loot table is empty it drops itself.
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
import ralvonia.itemgroup.GrindercreativetabItemGroup;

/**
 * Registers the grinder casing block and its item in the grinder tab. The block field stays null
 * until the registry injects "ralvonia:tcv2".
 */
@RalvoniaModElements.ModElement.Tag
public class Tcv2Block extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:tcv2")
	public static final Block block = null;
	public Tcv2Block(RalvoniaModElements instance) {
		// Sort id 186, the lowest among these blocks, so its block supplier is the first of them
		// to run at registration.
		super(instance, 186);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it runs, so it has to run after the block is
		// registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GrindercreativetabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
		public static class CustomBlock extends Block {
		public CustomBlock() {
			// Light level is 0 in every state, since the lambda ignores its argument.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must match the path in the ObjectHolder name above, or block is never filled.
			setRegistryName("tcv2");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Returns 15 for every state and position. The world and pos arguments are ignored.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// State and builder go straight to the parent, so any loot table for this block is
			// used first.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot table yields nothing. It gives one of this block, whatever
			// the state.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Registers the iron spike, a horizontally facing block with a stepped cone shape, and its item in
 * the Ralvonia tab. The block stores a FACING value set on placement and updated by the rotate and
 * mirror hooks. Every facing maps to the same shape. A damage procedure runs at two points: when a
 * player removes the block, and through func_196262_a with the entity passed to it. Each call gets
 * a fresh map whose only key is "entity". On the client, the block is set to a separate render
 * layer.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;
import ralvonia.procedures.IronspikedamageProcedure;

@RalvoniaModElements.ModElement.Tag
public class IronspikeBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:ironspike")
	public static final Block block = null;
	public IronspikeBlock(RalvoniaModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client setup path and reads the injected block field, so the block
		// must be registered before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * This reuses the horizontal facing property, so FACING only ever holds one of the four
		 * horizontal directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151570_A).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH. It takes effect only because func_206840_a adds
			// FACING to the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("ironspike");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// This tooltip line is appended after whatever the superclass adds.
			list.add(new StringTextComponent("beta / no craft / creative"));
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The shape is a stepped cone. It starts with a 16x16 base one pixel high, and each
			// layer above is one pixel narrower per side. It ends in a 2x2 tip from height 9 to
			// 11. The EAST, WEST and default cases list the same layers, each box from its low to its
			// high corner.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				default :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing comes from the placement context and is then passed through func_176734_d
			// before it is stored in the default state.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation maps the current FACING through rot and leaves every other property as it
			// is.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is first turned into a rotation that depends on the current facing, and
			// that rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table takes priority. An empty list falls back to one spike.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest,
				FluidState fluid) {
			// The superclass result is kept and returned unchanged, so the procedure call below
			// does not affect whether the block is removed.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// This runs whether or not the removal succeeded, with the removing player as
				// "entity".
				IronspikedamageProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The superclass behaviour runs first. The procedure then gets the entity passed to
			// this hook under the same single key.
			super.func_196262_a(blockstate, world, pos, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				IronspikedamageProcedure.executeProcedure($_dependencies);
			}
		}
	}
}

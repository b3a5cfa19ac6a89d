/*
 * Contributes a spike block that carries a FACING property and hands any contacting entity to
 * Ametyste_spike_damageProcedure. Placement sets FACING from the placement context, while rotate
 * and mirror transform the stored value. Client setup assigns a render layer to the block. The
 * shape is a stepped stack of eight boxes narrowing upward, identical for every facing, so FACING
 * changes the state but not the shape.
 */
package ralvonia.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;
import ralvonia.procedures.Ametyste_spike_damageProcedure;

@RalvoniaModElements.ModElement.Tag
public class AmetystespikeBlock extends RalvoniaModElements.ModElement {

	/**
	 * Injected by Forge after registration; initElements and clientLoad both read it and must run
	 * after that.
	 */
	@ObjectHolder("ralvonia:ametystespike")
	public static final Block block = null;

	public AmetystespikeBlock(RalvoniaModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, after registries are filled, so block is set here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// The (bs, br, bp) -> false predicate returns false for every state, reader and
			// position.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// FACING must already be in the state container via func_206840_a; setting a property
			// the state lacks throws, so the default of NORTH depends on that builder call.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("ametystespike");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		// Stepped pyramid shape, mirrored according to the facing direction
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case returns the same union, in sixteenths of a block: a 16x16 base from y 0
			// to 1, then each layer shrinks by one unit per side (14, 12, 10, 8, 6, 4) up to a 2x2
			// tip from y 9 to 11.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15),
							func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13),
							func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11),
							func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15),
							func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13),
							func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11),
							func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15),
							func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13),
							func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11),
							func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
				default :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
							func_208617_a(1, 1, 1, 15, 3, 15),
							func_208617_a(2, 3, 2, 14, 4, 14),
							func_208617_a(3, 4, 3, 13, 5, 13),
							func_208617_a(4, 5, 4, 12, 7, 12),
							func_208617_a(5, 7, 5, 11, 8, 11),
							func_208617_a(6, 8, 6, 10, 9, 10),
							func_208617_a(7, 9, 7, 9, 11, 9));
			}
		}

		/**
		 * Reused from HorizontalBlock rather than declared here; it is added to the builder in
		 * func_206840_a, and every state method below reads or writes it.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and overwrites only FACING with a direction derived
			// from the placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING; the block has no other property.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;

			// Fallback of one item when the loot table yields nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			super.func_196262_a(blockstate, world, pos, entity);
			{
				// A new map per call, holding only the entity under the key "entity", so nothing
				// carries over between contacts.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Ametyste_spike_damageProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// This second contact callback runs super first and then the same procedure with the
			// same single-entry map, so an entity reaching the block through either path triggers
			// it; keep both callbacks in step.
			super.func_176199_a(world, pos, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Ametyste_spike_damageProcedure.executeProcedure($_dependencies);
			}
		}

	}

}

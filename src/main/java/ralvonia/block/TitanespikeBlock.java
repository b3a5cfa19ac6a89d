/*
 * Defines a spike block and the item that places it, registering both through suppliers added to
 * the mod's element lists. The block carries a horizontal FACING property that is set on placement
 * and updated by rotation and mirroring. It has a stepped pyramid outline and falls back to
 * dropping itself when the loot tables give nothing. Each time an entity touches or steps on it,
 * the block hands that entity to a damage procedure through a one-key dependency map.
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
import ralvonia.procedures.TitanespikedamageProcedure;

/**
 * Registers the spike block and its item; the static block field stays null until the object
 * holder fills it from "ralvonia:titanespike".
 */
@RalvoniaModElements.ModElement.Tag
public class TitanespikeBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:titanespike")
	public static final Block block = null;
	public TitanespikeBlock(RalvoniaModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// The block is only built when this supplier is invoked, not while initElements runs.
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the static block field when it is called. It therefore works only
		// after the block has been registered and the object holder has filled that field, and the
		// item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This reads the block field too, so registration must have filled it before client setup
		// runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, pos) -> false)
					);
			// The default state faces NORTH. FACING already exists in the state container at this
			// point because the superclass constructor builds the container through the override
			// that adds FACING.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("titanespike");
		}


		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}


		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// All four branches build the same union of eight boxes. They stack up from a 16 by 1
			// by 16 base, each inset by one more unit per side, and end in a 2 by 2 column from
			// height 9 to 11. The outline therefore does not change with FACING.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes
							.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
									func_208617_a(1, 1, 1, 15, 3, 15),
									func_208617_a(2, 3, 2, 14, 4, 14),
									func_208617_a(3, 4, 3, 13, 5, 13),
									func_208617_a(4, 5, 4, 12, 7, 12),
									func_208617_a(5, 7, 5, 11, 8, 11),
									func_208617_a(6, 8, 6, 10, 9, 10),
									func_208617_a(7, 9, 7, 9, 11, 9));
				case EAST:
					return VoxelShapes
							.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
									func_208617_a(1, 1, 1, 15, 3, 15),
									func_208617_a(2, 3, 2, 14, 4, 14),
									func_208617_a(3, 4, 3, 13, 5, 13),
									func_208617_a(4, 5, 4, 12, 7, 12),
									func_208617_a(5, 7, 5, 11, 8, 11),
									func_208617_a(6, 8, 6, 10, 9, 10),
									func_208617_a(7, 9, 7, 9, 11, 9));
				case WEST:
					return VoxelShapes
							.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
									func_208617_a(1, 1, 1, 15, 3, 15),
									func_208617_a(2, 3, 2, 14, 4, 14),
									func_208617_a(3, 4, 3, 13, 5, 13),
									func_208617_a(4, 5, 4, 12, 7, 12),
									func_208617_a(5, 7, 5, 11, 8, 11),
									func_208617_a(6, 8, 6, 10, 9, 10),
									func_208617_a(7, 9, 7, 9, 11, 9));
				default:
					return VoxelShapes
							.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
									func_208617_a(1, 1, 1, 15, 3, 15),
									func_208617_a(2, 3, 2, 14, 4, 14),
									func_208617_a(3, 4, 3, 13, 5, 13),
									func_208617_a(4, 5, 4, 12, 7, 12),
									func_208617_a(5, 7, 5, 11, 8, 11),
									func_208617_a(6, 8, 6, 10, 9, 10),
									func_208617_a(7, 9, 7, 9, 11, 9));
			}
		}


		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration, setting FACING on any state would fail because the
			// property would not exist in the container.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from a direction supplied by the placement context, transformed once
			// before it is stored.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation maps the stored facing to a new direction, and only FACING is replaced,
			// so any other property is kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is resolved against the current facing, and the result is applied back to
			// the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

	    @Override
	    public List<ItemStack> func_220076_a(BlockState state,
	                                    LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // Any stacks from the loot table are returned unchanged. Only an empty result is
	        // replaced, so a table yielding nothing gives a list holding one stack of this block
	        // with count 1.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, 1));
	    }

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The inherited behaviour runs before the procedure is called.
			super.func_196262_a(blockstate, world, pos, entity);
			{
				// A new map is built on each call, carrying the entity under the key "entity".
				// That is the only input the procedure receives, so the world, position and state
				// are not available to it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TitanespikedamageProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// This is the same hand-off as the other entity callback, so an entity reaches the
			// damage procedure through either path.
			super.func_176199_a(world, pos, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TitanespikedamageProcedure.executeProcedure($_dependencies);
			}
		}
	}
}

/*
 * Defines a spike block that can face any horizontal direction, and registers it with a matching
 * block item and, on the client, a render layer. The element adds factories to the shared element
 * lists. The registry later injects the built block into the static field, and the item factory
 * and client setup then read that field. The block keeps one FACING property, which is set on
 * placement and updated by rotation and mirroring, and it builds its outline from eight stacked
 * boxes. Two entity callbacks each pass the entity to GoldspikedamageProcedure in a one-entry map
 * keyed "entity".
 */
package ralvonia.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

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
import ralvonia.procedures.GoldspikedamageProcedure;

@RalvoniaModElements.ModElement.Tag
public class SpikegoldBlock extends RalvoniaModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as "ralvonia:spikegold". Every use
	 * in this class assumes injection has already happened.
	 */
	@ObjectHolder("ralvonia:spikegold")
	public static final Block block = null;
	public SpikegoldBlock(RalvoniaModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// Both entries are factories that run later, not objects built now. The item factory reads
		// the injected block field, so it only works after the block factory has run and the block
		// has been registered. Before that, block is still null and getRegistryName throws.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client, and it also needs the injected block to be present.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Every fresh state starts out facing NORTH, which relies on FACING being declared in
			// func_206840_a below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("spikegold");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The shape is rebuilt from the stored facing on each call rather than cached.
			return getShape(state.func_177229_b(FACING));
		}
		/**
		 * The eight boxes rise in tiers, and each one starts at the height where the previous one
		 * ends. The base spans 0 to 16 across and 0 to 1 high. Each tier after it narrows by one
		 * unit on every side, up to the tip, which spans 7 to 9 across and 9 to 11 high. SOUTH and
		 * any direction not matched fall to the default branch.
		 */
		private static VoxelShape getShape(Direction direction) {
			switch (direction) {
			case NORTH:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
						func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
						func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11),
						func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
			// Same boxes as NORTH, each from its low to its high corner. All boxes are centred on
			// the block, so every facing yields the same volume.
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
						func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
						func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11),
						func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
						func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14),
						func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11),
						func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
			case SOUTH:
			default:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16),
						func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14), func_208617_a(3, 4, 3, 13, 5, 13),
						func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10),
						func_208617_a(7, 9, 7, 9, 11, 9));
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declaring FACING here gives every state of this block that property. Without it, the
			// default-state, placement, rotation and mirror methods could not set or read it.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The method starts from the default state and replaces only FACING, using a direction
			// derived from the placement context, so all other defaults are kept.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING: the rotation maps the stored direction to its new
			// value, and the rest of the state stays as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied to the stored facing first, and the value it returns is then
			// applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is returned as is. Only an empty list falls back to a
			// single item of this block, so a block with no loot entries still drops itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Super runs first, so the base behaviour happens before the procedure is called.
			super.func_196262_a(state, world, pos, entity);
			// The stream collects its single entry into a new HashMap, so the procedure receives
			// exactly one entry: "entity" mapped to the entity passed in.
			GoldspikedamageProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// This builds the same one-entry map as the callback above, for the second entity
			// callback.
			super.func_176199_a(world, pos, entity);
			GoldspikedamageProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}

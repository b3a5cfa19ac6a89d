/*
 * Defines a spike block that faces one of the horizontal directions, has a stepped pyramid shape,
 * and hands every entity that touches it to PaladiumspikedamageProcedure. The element class queues
 * a supplier for the block and one for its block item, and on the client it assigns the block a
 * render layer. The item supplier reads the static block field, which Forge's ObjectHolder fills
 * only after the block is registered, so block registration has to come first. Both entity
 * callbacks wrap the entity in a one-entry map keyed "entity" and pass that map to the procedure.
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
import ralvonia.procedures.PaladiumspikedamageProcedure;

@RalvoniaModElements.ModElement.Tag
public class PaladiumspikeBlock extends RalvoniaModElements.ModElement {
	/**
	 * Declared final and null, but Forge's ObjectHolder injects the registered block with this
	 * name, so the field is only usable after block registration and reads null before then.
	 */
	@ObjectHolder("ralvonia:paladiumspike")
	public static final Block block = null;
	public PaladiumspikeBlock(RalvoniaModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// The block is built lazily, when the element system calls the supplier, not when this
		// element is constructed.
		elements.blocks.add(() -> new CustomBlock());
		// The supplier calls block.getRegistryName(), so it throws a NullPointerException if it is
		// called before the ObjectHolder has filled block.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, as the OnlyIn marker requires, because the render layer lookup
		// exists only there.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the shared horizontal facing property, so FACING can hold only the four
		 * horizontal directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Breaking the block needs a pickaxe of harvest level 2 or higher, and the last lambda
			// answers false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// NORTH becomes the default facing. This works only because func_206840_a adds FACING
			// to the state container, since a state cannot take a property it was not built with.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("paladiumspike");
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
			// Stepped spike shape, mirrored to match the facing
			switch (state.func_177229_b(FACING)) {
				// The shape is eight boxes in sixteenths of a block, each centred and one pixel
				// narrower per side than the box below it. The base spans 0–16 and is 1 high, and
				// the tip spans 7–9 on x and z and rises from 9 to 11, so the spike stands 11 of
				// 16 pixels tall.
				case NORTH :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16), func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14), func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16), func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14), func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16), func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14), func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
				default :
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16), func_208617_a(1, 1, 1, 15, 3, 15), func_208617_a(2, 3, 2, 14, 4, 14), func_208617_a(3, 4, 3, 13, 5, 13), func_208617_a(4, 5, 4, 12, 7, 12), func_208617_a(5, 7, 5, 11, 8, 11), func_208617_a(6, 8, 6, 10, 9, 10), func_208617_a(7, 9, 7, 9, 11, 9));
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds FACING to the state container; without it, the default state set in the
			// constructor and every later FACING lookup or change would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Takes a direction from the use context, passes it through func_176734_d and stores
			// the result as the placed block's facing.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation remaps only the stored facing; for example, a clockwise quarter turn takes
			// NORTH to EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is turned into the rotation that the mirror implies for the current
			// facing, and that rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot table result is returned unchanged, so a loot table fully replaces
			// the single-item fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// No loot table result: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The base behaviour runs first and the damage procedure second. The map carries only
			// the entity, so the procedure gets no world or position from here.
			super.func_196262_a(blockstate, world, pos, entity);
			PaladiumspikedamageProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Builds the same dependency map as the contact callback above, so either trigger runs
			// the damage procedure in the same way.
			super.func_176199_a(world, pos, entity);
			PaladiumspikedamageProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}

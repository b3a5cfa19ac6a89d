/*
 * Defines a fluid with a source form and a flowing form, the block that places it in the world,
 * and a bucket that holds it. The constructor subscribes a handler to the mod event bus that
 * registers both fluids when the Fluid registry event fires, while initElements builds the fluids,
 * the block and the bucket. initElements therefore has to run before that event, or null fluids
 * get registered. Shared properties link the fluids, block and bucket through suppliers, and
 * entities in the fluid are pushed against the usual flow and more weakly.
 */
package ralvonia.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

@RalvoniaModElements.ModElement.Tag
public class PalalavaBlock extends RalvoniaModElements.ModElement {
	@ObjectHolder("ralvonia:palalava")
	public static final FlowingFluidBlock block = null;
	@ObjectHolder("ralvonia:palalava_bucket")
	public static final Item bucket = null;
	/**
	 * Null until initElements assigns it; the registry handler and clientLoad both read these
	 * fluid fields, so they depend on initElements having run first.
	 */
	public static FlowingFluid flowing = null;
	public static FlowingFluid still = null;
	private ForgeFlowingFluid.Properties fluidproperties = null;
	public PalalavaBlock(RalvoniaModElements instance) {
		super(instance, 96);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FluidRegisterHandler());
	}

	private static class FluidRegisterHandler {
		@SubscribeEvent
		public void registerFluids(RegistryEvent.Register<Fluid> event) {
			// Registers the source before the flowing form; both fields must already be set by
			// initElements at this point.
			event.getRegistry().register(still);
			event.getRegistry().register(flowing);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Both fluid forms get the same render layer; this runs only on the client.
		RenderTypeLookup.setRenderLayer(still, RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(flowing, RenderType.func_228645_f_());
	}

	@Override
	public void initElements() {
		// Each supplier reads its field only when it is called, so the properties can refer to the
		// block and bucket before ObjectHolder fills them, and to the fluids assigned on the next
		// lines.
		fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("ralvonia:blocks/palalave_2still"), new ResourceLocation("ralvonia:blocks/palalave_2move"))
						.luminosity(0).density(1000).viscosity(1000).temperature(300).rarity(Rarity.COMMON))
								.explosionResistance(100f).tickRate(5).levelDecreasePerBlock(1).slopeFindDistance(4).bucket(() -> bucket)
								.block(() -> block);
		// The Source subclass always reports level 8 and counts as a source, while Flowing keeps
		// its level in a state property.
		still = (FlowingFluid) new CustomFlowingFluid.Source(fluidproperties).setRegistryName("palalava");
		flowing = (FlowingFluid) new CustomFlowingFluid.Flowing(fluidproperties).setRegistryName("palalava_flowing");
		// The block wraps the still fluid, and its anonymous subclass answers true from
		// func_200123_i for every state.
		elements.blocks.add(() -> new FlowingFluidBlock(still, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200943_b(100f).func_235838_a_(s -> 0)) {
			@Override
			public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
				return true;
			}
		}.setRegistryName("palalava"));
		// The bucket holds the still fluid and names Items.field_151133_ar as its container item.
		elements.items.add(() -> new BucketItem(still, new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1).func_200916_a(RalvoniaItemGroup.tab).func_208103_a(Rarity.COMMON))
				.setRegistryName("palalava_bucket"));
	}
	public static abstract class CustomFlowingFluid extends ForgeFlowingFluid {
		public CustomFlowingFluid(Properties properties) {
			super(properties);
		}

		/**
		 * Scaling by -0.1 reverses the vector and shrinks it, so a push of (0.5, 0, 0) becomes
		 * (-0.05, 0, 0).
		 */
		@Override
		public Vector3d func_215663_a(IBlockReader world, BlockPos pos, FluidState fluidstate) {
			// Reversed and slowed flow push
			return super.func_215663_a(world, pos, fluidstate).func_186678_a(-0.1);
		}

		public static class Source extends CustomFlowingFluid {
			public Source(Properties properties) {
				super(properties);
			}

			@Override
			public int func_207192_d(FluidState state) {
				// A source always reports the full level of 8, whatever its state.
				return 8;
			}

			@Override
			public boolean func_207193_c(FluidState state) {
				return true;
			}
		}

		public static class Flowing extends CustomFlowingFluid {
			public Flowing(Properties properties) {
				super(properties);
			}

			@Override
			protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
				super.func_207184_a(builder);
				// Adds the level property on top of the base properties, so func_207192_d below
				// can read a level from every flowing state.
				builder.func_206894_a(field_207210_b);
			}

			@Override
			public int func_207192_d(FluidState state) {
				return state.func_177229_b(field_207210_b);
			}

			@Override
			public boolean func_207193_c(FluidState state) {
				return false;
			}
		}
	}
}

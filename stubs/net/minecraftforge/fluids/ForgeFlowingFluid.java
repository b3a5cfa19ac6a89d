// Stand-in for Forge 1.16.5 (not the real Forge): a flowing fluid whose forms, bucket and block come from its properties.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Properties properties;
	private final FluidAttributes attributes;

	protected ForgeFlowingFluid(Properties properties) {
		this.properties = properties;
		this.attributes = properties.attributes.build();
	}

	public FluidAttributes getAttributes() {
		return attributes;
	}

	@Override
	public Fluid func_210197_e() {
		return properties.still.get();
	}

	@Override
	public Fluid func_210198_f() {
		return properties.flowing.get();
	}

	public Item func_204524_b() {
		// Null when no bucket was set; the game gives the air item then.
		return properties.bucket.get();
	}

	/** The fluid's block, at the level that matches the state (0 for the source, 8 and up when falling). */
	@Override
	protected BlockState func_204527_a(FluidState state) {
		int level = func_207193_c(state) ? 0 : 8 - Math.min(func_207192_d(state), 8) + (state.func_177229_b(field_207209_a) ? 8 : 0);
		// With no block set this throws NullPointerException; the game gives air then.
		return properties.block.get().func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, level);
	}

	public static class Properties {
		private final Supplier<? extends Fluid> still, flowing;
		private final FluidAttributes.Builder attributes;
		private Supplier<? extends Item> bucket = () -> null;
		private Supplier<? extends FlowingFluidBlock> block = () -> null;
		/**
		 * Stored only; the game's fluid reads these for blast resistance, tick rate, level drop
		 * and slope search.
		 */
		private float explosionResistance = 1;
		private int tickRate = 5, levelDecreasePerBlock = 1, slopeFindDistance = 4;

		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
			this.still = still;
			this.flowing = flowing;
			this.attributes = attributes;
		}

		public Properties explosionResistance(float explosionResistance) {
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties tickRate(int tickRate) {
			this.tickRate = tickRate;
			return this;
		}

		public Properties levelDecreasePerBlock(int levelDecreasePerBlock) {
			this.levelDecreasePerBlock = levelDecreasePerBlock;
			return this;
		}

		public Properties slopeFindDistance(int slopeFindDistance) {
			this.slopeFindDistance = slopeFindDistance;
			return this;
		}

		public Properties bucket(Supplier<? extends Item> bucket) {
			this.bucket = bucket;
			return this;
		}

		public Properties block(Supplier<? extends FlowingFluidBlock> block) {
			this.block = block;
			return this;
		}
	}
}

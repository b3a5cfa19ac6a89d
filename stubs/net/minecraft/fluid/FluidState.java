// Stand-in for Minecraft 1.16.5 (not the real game): one state of a fluid.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(fluid, values);
	}

	public Fluid func_206886_c() {
		return field_235892_c_;
	}

	public int func_206882_g() {
		return field_235892_c_.func_207192_d(this);
	}

	public boolean func_206889_d() {
		return field_235892_c_.func_207193_c(this);
	}

	public BlockState func_206883_i() {
		return field_235892_c_.func_204527_a(this);
	}
}

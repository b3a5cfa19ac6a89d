// Stand-in for Minecraft 1.16.5 (not the real game): the empty fluid, found where there is no fluid.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid() {
		@Override
		public int func_207192_d(FluidState state) {
			return 0;
		}

		@Override
		public boolean func_207193_c(FluidState state) {
			return false;
		}

		@Override
		protected BlockState func_204527_a(FluidState state) {
			return Blocks.field_150350_a.func_176223_P();
		}
	}.setRegistryName("minecraft:empty");
}

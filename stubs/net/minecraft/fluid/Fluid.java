// Stand-in for Minecraft 1.16.5 (not the real game): a fluid and its states.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	protected final StateContainer<Fluid, FluidState> field_207182_e;

	protected Fluid() {
		StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
		this.func_207184_a(builder);
		this.field_207182_e = builder.func_235882_a_(FluidState::new);
	}

	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
	}

	/**
	 * Always the first state here; the game lets a fluid set another default.
	 */
	public final FluidState func_207188_f() {
		return field_207182_e.func_177621_b();
	}

	public boolean func_207187_a(Fluid other) {
		return other == this;
	}

	public abstract int func_207192_d(FluidState state);

	public abstract boolean func_207193_c(FluidState state);

	protected abstract BlockState func_204527_a(FluidState state);
}

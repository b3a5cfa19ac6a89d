// Stand-in for Minecraft 1.16.5 (not the real game): the block of a fluid; level 0 is the source.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class FlowingFluidBlock extends Block {
	public static final IntegerProperty field_176367_b = IntegerProperty.func_177719_a("level", 0, 15);
	private final FlowingFluid fluid;

	public FlowingFluidBlock(FlowingFluid fluid, AbstractBlock.Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176367_b);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		int level = state.func_177229_b(field_176367_b);
		// Levels 8 and up give a falling state of amount 0 here; Minecraft gives amount 8.
		return level == 0 ? fluid.func_207204_a(false) : fluid.func_207207_a(8 - Math.min(level, 8), level >= 8);
	}
}

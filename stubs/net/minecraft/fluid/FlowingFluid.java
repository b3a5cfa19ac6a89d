// Stand-in for Minecraft 1.16.5 (not the real game): a fluid with a source and a flowing form, and the push of its flow.
package net.minecraft.fluid;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public abstract class FlowingFluid extends Fluid {
	public static final BooleanProperty field_207209_a = BooleanProperty.func_177716_a("falling");
	public static final IntegerProperty field_207210_b = IntegerProperty.func_177719_a("level", 1, 8);
	private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};

	public abstract Fluid func_210197_e();

	public abstract Fluid func_210198_f();

	@Override
	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
		builder.func_206894_a(field_207209_a);
	}

	@Override
	public boolean func_207187_a(Fluid other) {
		return other == func_210197_e() || other == func_210198_f();
	}

	public FluidState func_207204_a(boolean falling) {
		return func_210197_e().func_207188_f().func_206870_a(field_207209_a, falling);
	}

	public FluidState func_207207_a(int level, boolean falling) {
		return func_210198_f().func_207188_f().func_206870_a(field_207210_b, level).func_206870_a(field_207209_a, falling);
	}

	/** The push toward lower neighbours of the same fluid: each pulls by the difference in height, then the sum is normalised. */
	public Vector3d func_215663_a(IBlockReader world, BlockPos pos, FluidState state) {
		// Only neighbours of the same fluid pull here, and falling adds no downward push; the game
		// also weighs open neighbours and drags falling fluid down.
		double x = 0, z = 0;
		for (Direction direction : HORIZONTAL) {
			FluidState neighbour = world.func_204610_c(pos.func_177972_a(direction));
			if (!func_207187_a(neighbour.func_206886_c()))
				continue;
			float difference = (state.func_206882_g() - neighbour.func_206882_g()) / 9f;
			x += direction.func_82601_c() * difference;
			z += direction.func_82599_e() * difference;
		}
		return new Vector3d(x, 0, z).func_72432_b();
	}
}

/*
 * Loads the mod and checks that the registry, the block and the bucket all point at the same still
 * and flowing fluids. It then builds a small world around one source block to read the fluid
 * states and the flow push.
 */
package ralvonia.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BucketItem;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Palalava, its forms, block and bucket, its levels and its reversed, slowed push. */
public class PalalavaTest {
	@Test
	void palalavaIsRegisteredWithItsLevelsLayerAndReversedSlowedPush() {
		Launcher.load();
		FlowingFluid still = PalalavaBlock.still, flowing = PalalavaBlock.flowing;
		// Identity checks: the registry must return the very objects kept on PalalavaBlock.
		assertSame(still, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("ralvonia:palalava")));
		assertSame(flowing, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("ralvonia:palalava_flowing")));
		assertSame(still, ((BucketItem) PalalavaBlock.bucket).getFluid());
		// The flowing form must point back at the same bucket item.
		assertSame(PalalavaBlock.bucket, ((ForgeFlowingFluid) flowing).func_204524_b());
		// The texture path is compared as a ResourceLocation in the ralvonia namespace.
		assertEquals(new ResourceLocation("ralvonia:blocks/palalave_2still"), ((ForgeFlowingFluid) still).getAttributes().getStillTexture());
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.field_228388_c_.get(still));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.field_228388_c_.get(flowing));

		// Layout: a source at pos, a level-4 palalava block to its west and a vanilla block to the
		// east, so west holds the only lower fluid neighbour.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, PalalavaBlock.block.func_176223_P());
		world.func_175656_a(pos.func_177972_a(Direction.WEST),
				PalalavaBlock.block.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, 4));
		world.func_175656_a(pos.func_177972_a(Direction.EAST), Blocks.field_150348_b.func_176223_P());
		FluidState source = world.func_204610_c(pos);
		FluidState flowingState = world.func_204610_c(pos.func_177972_a(Direction.WEST));
		assertSame(still, source.func_206886_c());
		// The source reads amount 8 and counts as a source; the west block set to level 4 reads
		// amount 4 and does not.
		assertEquals(8, source.func_206882_g());
		assertTrue(source.func_206889_d());
		assertSame(flowing, flowingState.func_206886_c());
		assertEquals(4, flowingState.func_206882_g());
		assertFalse(flowingState.func_206889_d());
		// The neighbour to the west is lower, so the game pushes west; palalava pushes east at a tenth.
		Vector3d push = still.func_215663_a(world, pos, source);
		// Only x moves: +0.1 east, with y and z at 0 within 1e-9.
		assertEquals(0.1, push.field_72450_a, 1e-9);
		assertEquals(0, push.field_72448_b, 1e-9);
		assertEquals(0, push.field_72449_c, 1e-9);
	}
}

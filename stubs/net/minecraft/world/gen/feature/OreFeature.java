// Stand-in for Minecraft 1.16.5 (not the real game): places a vein of ore where the rule test accepts the block found.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	/** Walks size steps from the position in random directions, setting the ore at each accepted block. */
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		BlockPos at = pos;
		// The game shapes a vein as spheres along a line, so shapes and block counts differ from
		// this walk.
		for (int i = 0; i < config.field_202443_c; i++) {
			if (config.field_202442_a.func_215181_a(world.func_180495_p(at), rand))
				placed |= world.func_180501_a(at, config.field_202444_d, 2);
			at = at.func_177972_a(Direction.values()[rand.nextInt(6)]);
		}
		return placed;
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): a feature with its settings, height range, spread and count per chunk.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	public final int range, count;
	public final boolean square;

	public ConfiguredFeature(F feature, FC config, int range, boolean square, int count) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.range = range;
		this.square = square;
		this.count = count;
	}

	/** Heights from 0 up to, not including, the range. */
	public ConfiguredFeature<FC, F> func_242733_d(int range) {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, range, square, count);
	}

	/** Spread over the chunk instead of its corner. */
	public ConfiguredFeature<FC, F> func_242728_a() {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, range, true, count);
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		// Replaces the count; in the game counts stack, so count 2 then count 3 gives 6 tries,
		// where this gives 3.
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, range, square, count);
	}

	/** Places the feature count times in the chunk whose corner is given; true when any placed something. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos chunkCorner) {
		boolean placed = false;
		for (int i = 0; i < count; i++) {
			int x = chunkCorner.func_177958_n() + (square ? rand.nextInt(16) : 0);
			int z = chunkCorner.func_177952_p() + (square ? rand.nextInt(16) : 0);
			placed |= field_222737_a.func_241855_a(world, generator, rand, new BlockPos(x, rand.nextInt(range), z), field_222738_b);
		}
		return placed;
	}
}

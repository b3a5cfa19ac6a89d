/*
 * Checks that both ore features are added to every biome's underground ore stage, then runs each
 * on a test world filled with a given block and counts the ore placed. Positive counts with the
 * expected filler, and zero with other fillers or other dimensions, show where each ore may
 * appear.
 */
package ralvonia.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.Launcher;

/** The ore features, in every biome, replace only their listed blocks, and only in the overworld. */
public class OreGenerationTest {
	/** Fills the chunk and around it with the block up to the height (air above counts as replaceable), runs the feature, and counts the ore placed. */
	static int generate(ConfiguredFeature<?, ?> feature, RegistryKey<World> dimension, Block filler, Block ore, int height) {
		// A new world for every call, so ore from one run never leaks into the next count.
		ServerWorld world = new ServerWorld(dimension);
		// The filled area runs from -8 to 23 on x and z: the chunk at the origin plus an 8-block
		// margin, 32 by 32 columns.
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++)
				for (int y = 0; y < height; y++)
					world.func_175656_a(new BlockPos(x, y, z), filler.func_176223_P());
		// Random(1) fixes the seed, so each call places the same pattern and the counts repeat
		// from run to run.
		feature.func_242765_a(world, new ChunkGenerator(), new Random(1), new BlockPos(0, 0, 0));
		int placed = 0;
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++)
				for (int y = 0; y < 90; y++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ore)
						placed++;
		return placed;
	}

	@Test
	void oresGenerateInEveryBiomeOverTheirBlocksInTheOverworldOnly() {
		Launcher.load();
		ConfiguredFeature<?, ?> amethyste = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("ralvonia:amethyste_ore"));
		ConfiguredFeature<?, ?> titane = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("ralvonia:titane_ore"));
		// Every biome the launcher loaded must list both features in the underground ore stage.
		for (BiomeLoadingEvent biome : Launcher.biomes()) {
			List<Supplier<ConfiguredFeature<?, ?>>> ores = biome.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
			assertTrue(ores.stream().anyMatch(s -> s.get() == amethyste), biome.getName().toString());
			assertTrue(ores.stream().anyMatch(s -> s.get() == titane), biome.getName().toString());
		}
		assertTrue(generate(amethyste, World.field_234918_g_, Blocks.field_150348_b, AmethysteOreBlock.block, 80) > 0);
		// Titane's filler reaches only height 32, and some ore must still be placed.
		assertTrue(generate(titane, World.field_234918_g_, Blocks.field_196660_k, TitaneOreBlock.block, 32) > 0);
		// With filler up to 90 the whole scanned range is filled, so 0 means the feature found
		// none of its own blocks to replace.
		assertEquals(0, generate(amethyste, World.field_234918_g_, Blocks.field_150424_aL, AmethysteOreBlock.block, 90));
		assertEquals(0, generate(titane, World.field_234918_g_, Blocks.field_150354_m, TitaneOreBlock.block, 90));
		// The filler that worked in the overworld gives 0 under the other two dimension keys.
		assertEquals(0, generate(amethyste, World.field_234919_h_, Blocks.field_150348_b, AmethysteOreBlock.block, 80));
		assertEquals(0, generate(titane, World.field_234920_i_, Blocks.field_150348_b, TitaneOreBlock.block, 80));
	}
}

/*
 * Loads the mod, makes one overworld ServerWorld shared by all tests, and checks blocks through
 * three helpers. drops runs a block's loot with a bare context, assertDropsItself expects exactly
 * one stack of the block's own item, and assertProperties reads the builder fields kept on the
 * block. Plain blocks are checked for properties, full opacity and dropping themselves, slabs for
 * their three forms, and the fence for what it joins.
 */
package ralvonia.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.loading.Launcher;

/** The plain blocks, the slabs and stairs and the jacaranda fence, as the loader registered them. */
public class BlocksTest {
	/**
	 * Created in load, after Launcher.load, and shared by every test.
	 */
	static ServerWorld world;

	@BeforeAll
	static void load() {
		Launcher.load();
		world = new ServerWorld(World.field_234918_g_);
	}

	static List<ItemStack> drops(BlockState state) {
		// The loot context carries only the world, with no tool or position, so the expected drops
		// must not depend on either.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
	}

	/**
	 * Fails unless there is exactly one stack, of the block's own item, holding count items; a
	 * double slab passes with count 2.
	 */
	static void assertDropsItself(BlockState state, int count) {
		List<ItemStack> drops = drops(state);
		assertEquals(1, drops.size(), state + " drops");
		assertSame(state.func_177230_c().func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	static void assertProperties(Block block, Material material, SoundType sound, float hardness, float resistance, ToolType tool, int level,
			boolean requiresTool) {
		// Reads the fields stored on the properties builder, so it checks what the block was built
		// with rather than how it behaves; each assertion carries the registry name to show which
		// block failed.
		AbstractBlock.Properties p = block.field_235684_aB_;
		String name = String.valueOf(block.getRegistryName());
		assertSame(material, block.func_176223_P().func_185904_a(), name);
		assertSame(sound, p.soundType, name);
		assertEquals(hardness, p.hardness, name);
		assertEquals(resistance, p.resistance, name);
		assertSame(tool, p.harvestTool, name);
		assertEquals(level, p.harvestLevel, name);
		assertEquals(requiresTool, p.requiresTool, name);
		// Light is read from the default state and must be 0 for every block checked.
		assertEquals(0, p.lightLevel.applyAsInt(block.func_176223_P()), name);
	}

	@Test
	void plainBlocksKeepTheirPropertiesAreOpaqueAndDropThemselves() {
		Material rock = Material.field_151576_e;
		SoundType stone = SoundType.field_185851_d;
		assertProperties(TrxiumblockBlock.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, true);
		// A null tool goes with harvest level -1 and no tool requirement.
		assertProperties(GuardianblockBlock.block, rock, stone, 1, 10, null, -1, false);
		assertProperties(GrindercasingBlock.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, true);
		assertProperties(GrinderframeBlock.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, true);
		assertProperties(Tcv2Block.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, true);
		// The only block here with negative hardness; its resistance is 3600000.
		assertProperties(RenforcedobsidianBlock.block, rock, stone, -1, 3600000, null, -1, false);
		// The two lucky blocks name the pickaxe but do not require it.
		assertProperties(BlackluckyblockBlock.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, false);
		assertProperties(LuckyblockBlock.block, rock, stone, 1, 10, ToolType.PICKAXE, 1, false);
		assertProperties(Ostrya_woodPlanksBlock.block, Material.field_151575_d, SoundType.field_185848_a, 2, 3, ToolType.AXE, 0, true);
		for (Block block : new Block[]{TrxiumblockBlock.block, GuardianblockBlock.block, GrindercasingBlock.block, GrinderframeBlock.block,
				Tcv2Block.block, RenforcedobsidianBlock.block, BlackluckyblockBlock.block, LuckyblockBlock.block, Ostrya_woodPlanksBlock.block}) {
			// Each block must report an opacity of 15 at the origin, and the next line checks that
			// it drops itself once.
			assertEquals(15, block.func_200011_d(block.func_176223_P(), world, new BlockPos(0, 0, 0)), block + " opacity");
			assertDropsItself(block.func_176223_P(), 1);
		}
	}

	@Test
	void doubleSlabsDropTwoAndStairsOne() {
		assertProperties(AmethystslabBlock.block, Material.field_151576_e, SoundType.field_185851_d, 1.1f, 10, ToolType.PICKAXE, 2, true);
		assertProperties(TitaneslabBlock.block, Material.field_151573_f, SoundType.field_185852_e, 2, 10, ToolType.PICKAXE, 2, true);
		assertProperties(PaladiumstairsBlock.block, Material.field_151576_e, SoundType.field_185851_d, 1.5f, 13, ToolType.PICKAXE, 3, true);
		for (Block slab : new Block[]{AmethystslabBlock.block, FindiumslabBlock.block, GreenpaladiumslabBlock.block, TitaneslabBlock.block}) {
			// The default state must be the bottom half; top and bottom drop one item each, double
			// drops two.
			BlockState bottom = slab.func_176223_P();
			assertSame(SlabType.BOTTOM, bottom.func_177229_b(SlabBlock.field_196505_a));
			assertDropsItself(bottom, 1);
			assertDropsItself(bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP), 1);
			assertDropsItself(bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), 2);
		}
		// Stairs have a single form, checked from the default state.
		for (Block stairs : new Block[]{AmethyststairsBlock.block, PaladiumstairsBlock.block, TitanestairsBlock.block})
			assertDropsItself(stairs.func_176223_P(), 1);
	}

	@Test
	void jacarandaFenceConnectsToItsMaterialAndToGatesInLine() {
		FenceBlock fence = (FenceBlock) Jacaranda_FenceBlock.block;
		BlockState rockFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).func_176223_P();
		BlockState gate = new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).func_176223_P();
		// The same fence joins even when the boolean is false.
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.NORTH));
		// A fence of rock material joins only when the boolean is true.
		assertFalse(fence.func_220111_a(rockFence, false, Direction.NORTH));
		assertTrue(fence.func_220111_a(rockFence, true, Direction.NORTH));
		// A gate facing north joins on the east side, across its line; a gate facing east does not
		// join on the east.
		assertTrue(fence.func_220111_a(gate.func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH), false, Direction.EAST));
		assertFalse(fence.func_220111_a(gate.func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST), false, Direction.EAST));
		// Flammability is 5 at the origin, asked from the up side.
		assertEquals(5, fence.getFlammability(fence.func_176223_P(), world, new BlockPos(0, 0, 0), Direction.UP));
		assertDropsItself(fence.func_176223_P(), 1);
	}
}

/*
 * Calls procedures directly with dependency maps built by deps and checks the effects on players,
 * item stacks and tile entity data. A missing dependency must log one exact message, which
 * LogCapture collects while it is open. The mod loads once before all tests. Each test gets a new
 * world because JUnit creates a new test instance for every test method.
 */
package ralvonia.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Launcher;

import ralvonia.LogCapture;
import ralvonia.block.NbtblockBlock;

/** The special potions, the HDV setup and the procedures that do nothing by design. */
public class ProceduresTest {
	static final BlockPos HDV = new BlockPos(0, 10, 0);
	/**
	 * A new world is made for each test instance, so blocks placed in one test are not seen by
	 * another.
	 */
	final ServerWorld world = new ServerWorld(World.field_234918_g_);

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Reads the arguments as key and value pairs: deps("entity", p) gives {entity=p}. A later
	 * duplicate key overwrites an earlier one, values may be null, an odd number of arguments
	 * throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
	 * ClassCastException.
	 */
	static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> deps = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			deps.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return deps;
	}

	/**
	 * Maps each active effect to its amplifier and requires every effect to last 999999 ticks; map
	 * equality ignores order, so the insertion order only affects failure messages.
	 */
	static Map<Effect, Integer> amplifiers(ServerPlayerEntity player) {
		Map<Effect, Integer> amplifiers = new LinkedHashMap<>();
		for (EffectInstance effect : player.func_70651_bq()) {
			assertEquals(999999, effect.func_76459_b());
			amplifiers.put(effect.func_188419_a(), effect.func_76458_c());
		}
		return amplifiers;
	}

	/**
	 * The amplifiers both special potions must give, one for each of the 17 effects.
	 */
	static final Map<Effect, Integer> POTION = new LinkedHashMap<>();
	static {
		Effect[] effects = {Effects.field_76424_c, Effects.field_76422_e, Effects.field_76420_g, Effects.field_180152_w, Effects.field_76432_h,
				Effects.field_76430_j, Effects.field_76429_m, Effects.field_76426_n, Effects.field_76441_p, Effects.field_76427_o,
				Effects.field_76439_r, Effects.field_76444_x, Effects.field_76443_y, Effects.field_188425_z, Effects.field_205136_C,
				Effects.field_206827_D, Effects.field_220310_F};
		// levels[i] belongs to effects[i], so the two arrays must keep the same length and order.
		int[] levels = {5, 10, 20, 5, 100, 4, 80, 80, 255, 255, 255, 255, 255, 255, 40, 60, 255};
		for (int i = 0; i < effects.length; i++)
			POTION.put(effects[i], levels[i]);
	}

	@Test
	void fufuGivesItsEffectsAndLogsAMissingEntity() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		SpecialpotionfufuProcedure.executeProcedure(deps("entity", player));
		assertEquals(POTION, amplifiers(player));
		// A non-player entity is passed outside the log capture, so this call only has to not
		// throw.
		SpecialpotionfufuProcedure.executeProcedure(deps("entity", new ItemEntity(world, 0, 0, 0, ItemStack.field_190927_a)));
		try (LogCapture log = new LogCapture()) {
			SpecialpotionfufuProcedure.executeProcedure(deps());
			SpecialpotionfufuProcedure.executeProcedure(deps("entity", null));
			// Lists exactly the messages logged across both calls, in order.
			assertEquals(Arrays.asList("Failed to load dependency entity for procedure Specialpotionfufu!"), log.messages);
		}
	}

	@Test
	void vfufuGivesTheEffectsAndWearsTheStackUntilItBreaks() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// An item whose stack wears out after two uses: the first use raises damage from 0 to 1,
		// the second breaks it.
		ItemStack potion = new ItemStack(new Item(new Item.Properties().func_200918_c(2)), 1);
		SpecialpotionvfufuProcedure.executeProcedure(deps("entity", player, "itemstack", potion));
		assertEquals(POTION, amplifiers(player));
		assertEquals(1, potion.func_77952_i());
		assertEquals(1, potion.func_190916_E());
		SpecialpotionvfufuProcedure.executeProcedure(deps("entity", player, "itemstack", potion));
		// After breaking, the stack is empty and reports damage 0.
		assertTrue(potion.func_190926_b());
		assertEquals(0, potion.func_77952_i());
		// Dirt cannot take damage, so its count and damage stay unchanged while the effects are
		// still given.
		ItemStack unbreakable = new ItemStack(Blocks.field_150346_d, 3);
		SpecialpotionvfufuProcedure.executeProcedure(deps("entity", player, "itemstack", unbreakable));
		assertEquals(3, unbreakable.func_190916_E());
		assertEquals(0, unbreakable.func_77952_i());
		ServerPlayerEntity withoutStack = new ServerPlayerEntity(world);
		try (LogCapture log = new LogCapture()) {
			SpecialpotionvfufuProcedure.executeProcedure(deps("entity", withoutStack));
			SpecialpotionvfufuProcedure.executeProcedure(deps("itemstack", potion));
			// The missing item stack is reported before the missing entity, one message per call.
			assertEquals(Arrays.asList("Failed to load dependency itemstack for procedure Specialpotionvfufu!",
					"Failed to load dependency entity for procedure Specialpotionvfufu!"), log.messages);
		}
		// A call that failed on a missing dependency gave no effects to the player.
		assertTrue(withoutStack.func_70651_bq().isEmpty());
	}

	/**
	 * The market counts as open when every flag from market_buyed0.0 to market_buyed99.0 is true
	 * and hdv_locked is present and false.
	 */
	static void assertMarketOpen(ServerWorld world) {
		TileEntity te = world.func_175625_s(HDV);
		for (int i = 0; i < 100; i++)
			assertTrue(te.getTileData().func_74767_n("market_buyed" + i + ".0"), "market_buyed" + i + ".0");
		// Presence is checked on its own, because a missing boolean key also reads as false.
		assertTrue(te.getTileData().func_74764_b("hdv_locked"));
		assertFalse(te.getTileData().func_74767_n("hdv_locked"));
	}

	@Test
	void hdvSetupPutsTheNbtBlockKeepsItsDataAndOpensTheMarket() {
		// Another block is placed first, so the setup must replace it with the NBT block and its
		// tile entity.
		world.func_175656_a(HDV, Blocks.field_150348_b.func_176223_P());
		Hdvsetup_processProcedure.executeProcedure(deps("world", world));
		assertSame(NbtblockBlock.block, world.func_180495_p(HDV).func_177230_c());
		assertSame(NbtblockBlock.tileEntityType, world.func_175625_s(HDV).func_200662_C());
		assertMarketOpen(world);

		ServerWorld again = new ServerWorld(World.field_234918_g_);
		// The second world already holds the NBT block with owner data and a lock set; the setup
		// must keep owner_money at 42 and still reset the lock to false.
		again.func_175656_a(HDV, NbtblockBlock.block.func_176223_P());
		again.func_175625_s(HDV).getTileData().func_74780_a("owner_money", 42);
		again.func_175625_s(HDV).getTileData().func_74757_a("hdv_locked", true);
		Hdvsetup_processProcedure.executeProcedure(deps("world", again));
		assertEquals(42, again.func_175625_s(HDV).getTileData().func_74769_h("owner_money"));
		assertMarketOpen(again);

		try (LogCapture log = new LogCapture()) {
			Hdvsetup_processProcedure.executeProcedure(deps());
			assertEquals(Collections.singletonList("Failed to load dependency world for procedure Hdvsetup_process!"), log.messages);
		}
	}

	@Test
	void proceduresThatDoNothingAcceptAnyMapEvenNull() {
		// The map may be null, empty or filled; these procedures must accept all three without
		// throwing.
		for (Map<String, Object> deps : Arrays.asList(null, deps(), deps("entity", new ServerPlayerEntity(world)))) {
			FakeobsidianprocessProcedure.executeProcedure(deps);
			Getvrhdv1Procedure.executeProcedure(deps);
			HdvtbuyProcedure.executeProcedure(deps);
		}
	}
}

/*
 * Places each of the five spikes through a player's item use, then checks facing, stack use,
 * rotation and mirroring, the eight-box shape, the render type and the damage dealt on entering
 * and walking. The expected loss rises from 2 for the iron spike to 6 for the last. Separate tests
 * break the iron spike by hand and run its procedure with no entity to check the logged warning.
 */
package ralvonia.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Launcher;

import ralvonia.LogCapture;
import ralvonia.procedures.IronspikedamageProcedure;

/** The five spikes, placed, turned, touched and broken as the game would. */
public class SpikesTest {
	/**
	 * By default JUnit makes a new instance for each test method, so every test gets its own world
	 * and position.
	 */
	final ServerWorld world = new ServerWorld(World.field_234918_g_);
	final BlockPos pos = new BlockPos(3, 64, 3);

	SpikesTest() {
		// Field initialisers run before this body, so the world above is built before
		// Launcher.load is called here.
		Launcher.load();
	}

	/**
	 * A new player is made for each spike, so damage from one spike never carries into the next
	 * check.
	 */
	ServerPlayerEntity player() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_70177_z = 90; // looking west
		return player;
	}

	@Test
	void spikesFaceThePlacerTurnHaveTheirConeAndHurtWhoTouchesThem() {
		Block[] spikes = {IronspikeBlock.block, SpikegoldBlock.block, AmetystespikeBlock.block, TitanespikeBlock.block, PaladiumspikeBlock.block};
		for (int i = 0; i < spikes.length; i++) {
			Block spike = spikes[i];
			ServerPlayerEntity player = player();
			ItemStack stack = new ItemStack(spike, 2);
			((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(world, player, stack, pos));
			BlockState placed = world.func_180495_p(pos);
			assertSame(spike, placed.func_177230_c());
			// The player looks west, so the spike is placed facing east, towards the player.
			assertSame(Direction.EAST, placed.func_177229_b(HorizontalBlock.field_185512_D), spike + " faces the player");
			assertEquals(1, stack.func_190916_E());
			// Rotating clockwise by 90 turns east to south; mirroring front to back turns east to
			// west, while left to right keeps east.
			assertSame(Direction.SOUTH, placed.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D));
			assertSame(Direction.WEST, placed.func_185902_a(Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D));
			assertSame(Direction.EAST, placed.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(HorizontalBlock.field_185512_D));
			for (Direction facing : Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
				// Every facing gives the same eight boxes: a full-width base 1/16 high first, and
				// a 2/16-wide tip from 9/16 to 11/16 high last.
				List<AxisAlignedBB> boxes = spike.func_220053_a(placed.func_206870_a(HorizontalBlock.field_185512_D, facing), world, pos, null).func_197756_d();
				assertEquals(8, boxes.size());
				assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1 / 16.0, 1), boxes.get(0), spike + " base " + facing);
				assertEquals(new AxisAlignedBB(7 / 16.0, 9 / 16.0, 7 / 16.0, 9 / 16.0, 11 / 16.0, 9 / 16.0), boxes.get(7), spike + " tip " + facing);
			}
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.field_228386_a_.get(spike));
			spike.func_196262_a(placed, world, pos, player);
			// Damage is i + 2: the iron spike at index 0 leaves 18 health, and the last spike at
			// index 4 leaves 14.
			assertEquals(20 - (i + 2), player.func_110143_aJ(), spike + " inside");
			// The iron spike is checked only for entering, not for walking.
			if (spike != IronspikeBlock.block) {
				ServerPlayerEntity walker = player();
				spike.func_176199_a(world, pos, walker);
				assertEquals(20 - (i + 2), walker.func_110143_aJ(), spike + " walked on");
			}
			ItemEntity item = new ItemEntity(world, 0, 0, 0, new ItemStack(spike));
			// An item entity inside the spike must not raise an exception; nothing else is
			// asserted about it.
			spike.func_196262_a(placed, world, pos, item);
		}
	}

	@Test
	void breakingTheIronSpikeHurtsTheBreakerAndItsTooltipHasItsLine() {
		ServerPlayerEntity player = player();
		world.func_175656_a(pos, IronspikeBlock.block.func_176223_P());
		// Breaking the block by hand must succeed, leave air, and take 2 health from the breaker,
		// down to 18.
		assertTrue(IronspikeBlock.block.removedByPlayer(world.func_180495_p(pos), world, pos, player, true, world.func_204610_c(pos)));
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		assertEquals(18, player.func_110143_aJ());
		List<ITextComponent> tooltip = new ArrayList<>();
		IronspikeBlock.block.func_190948_a(new ItemStack(IronspikeBlock.block), world, tooltip, () -> false);
		// The first tooltip line is compared as plain text.
		assertEquals("beta / no craft / creative", tooltip.get(0).getString());
	}

	@Test
	void aMissingEntityIsLoggedAndHurtsNobody() {
		try (LogCapture log = new LogCapture()) {
			// An empty map has no entity key, so exactly one warning is logged and nobody is hurt.
			IronspikedamageProcedure.executeProcedure(new HashMap<>());
			assertEquals(Arrays.asList("Failed to load dependency entity for procedure Ironspikedamage!"), log.messages);
		}
	}
}

/*
 * Sets up the block at (0,10,0) in three steps that must run in this order: swap in the
 * NbtblockBlock default state, write 100 boolean keys into the new tile entity's data, then set a
 * lock flag to false. The later steps read the tile entity at that position, so they act on
 * whatever the swap left there; with no tile entity they skip their writes but still send the
 * block update.
 */
package ralvonia.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import ralvonia.RalvoniaMod;
import ralvonia.block.NbtblockBlock;

public class Hdvsetup_processProcedure {
	/**
	 * Warns only when the "world" key is absent; a key mapped to null returns without a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RalvoniaMod.LOGGER.warn("Failed to load dependency world for procedure Hdvsetup_process!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double num = 0;
		{
			// Replace the block at 0,10,0 with the NBT block, carrying over matching properties and tile data
			BlockPos _bp = new BlockPos(0, 10, 0);
			BlockState _bs = NbtblockBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// Each property of the old state is looked up by name on the new block; a name the new
			// block lacks gives null and is skipped, and a value the new block rejects is dropped
			// by the empty catch.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			TileEntity _te = world.func_175625_s(_bp);
			CompoundNBT _bnbt = null;
			if (_te != null) {
				_bnbt = _te.func_189515_b(new CompoundNBT());
				_te.func_145843_s();
			}
			world.func_180501_a(_bp, _bs, 3);
			if (_bnbt != null) {
				_te = world.func_175625_s(_bp);
				if (_te != null) {
					try {
						_te.func_230337_a_(_bso, _bnbt);
					} catch (Exception e) {
					}
				}
			}
		}
		num = 0;
		// num is a double, so the keys read "market_buyed0.0" through "market_buyed99.0"; num
		// counts up even on passes where the guarded write is skipped.
		for (int index0 = 0; index0 < 100; index0++) {
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(0, 10, 0);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a("market_buyed" + num, true);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			num = num + 1;
		}
		if (!world.func_201670_d()) {
			BlockPos _bp = new BlockPos(0, 10, 0);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a("hdv_locked", false);
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): a block's tile entity, whose Forge data is written and read with it.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private final TileEntityType<?> type;
	private boolean removed;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		// Writes no id or position, unlike the game.
		if (customTileData != null)
			nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		if (nbt.func_74764_b("ForgeData"))
			getTileData().func_197643_a(nbt.func_74775_l("ForgeData"));
	}

	public void func_145843_s() {
		this.removed = true;
	}

	public boolean func_145837_r() {
		return removed;
	}
}

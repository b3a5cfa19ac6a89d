// Stand-in for Minecraft 1.16.5 (not the real game): a registered kind of tile entity; the world makes tile entities through their block.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	public static final class Builder<T extends TileEntity> {
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			// Drops the factory and blocks, which the game's builder keeps.
			return new Builder<>();
		}

		/** Builds the type; the data fixer the game passes here is not kept. */
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<>();
		}
	}
}

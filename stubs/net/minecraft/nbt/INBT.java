// Stand-in for Minecraft 1.16.5 (not the real game): a value in an NBT tree.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}

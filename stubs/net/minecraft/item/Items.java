// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla items the mod names, and an item for each vanilla block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class Items {
	public static final Item field_190931_a = register("air", new Item.Properties());
	public static final Item field_151133_ar = register("bucket", new Item.Properties().func_200917_a(16));
	public static final Item field_151044_h = register("coal", new Item.Properties());
	public static final Item field_151045_i = register("diamond", new Item.Properties());
	public static final Item field_151043_k = register("gold_ingot", new Item.Properties());
	public static final Item field_151042_j = register("iron_ingot", new Item.Properties());
	static {
		for (Block block : Blocks.VANILLA)
			if (block != Blocks.field_150350_a)
				new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
	}

	private static Item register(String name, Item.Properties properties) {
		return new Item(properties).setRegistryName("minecraft:" + name);
	}
}

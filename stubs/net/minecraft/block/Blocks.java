// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla blocks the mod names, with their registry names.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;

public class Blocks {
	/** Every block below, in order, so the items can give each its block item. */
	public static final List<Block> VANILLA = new ArrayList<>();
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_196650_c = register("granite", Material.field_151576_e);
	public static final Block field_196654_e = register("diorite", Material.field_151576_e);
	public static final Block field_196656_g = register("andesite", Material.field_151576_e);
	/**
	 * Dirt, coarse dirt, sand, soul sand and glowstone all get the rock material in this stub; in
	 * Minecraft they are earth, sand or glass.
	 */
	public static final Block field_150346_d = register("dirt", Material.field_151576_e);
	public static final Block field_196660_k = register("coarse_dirt", Material.field_151576_e);
	public static final Block field_150354_m = register("sand", Material.field_151576_e);
	public static final Block field_196626_Q = register("oak_wood", Material.field_151575_d);
	public static final Block field_150424_aL = register("netherrack", Material.field_151576_e);
	public static final Block field_150425_aM = register("soul_sand", Material.field_151576_e);
	public static final Block field_150426_aN = register("glowstone", Material.field_151576_e);
	public static final Block field_235406_np_ = register("blackstone", Material.field_151576_e);

	private static Block register(String name, Material material) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
		VANILLA.add(block);
		return block;
	}
}

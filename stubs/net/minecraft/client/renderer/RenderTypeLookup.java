// Stand-in for Minecraft 1.16.5 (not the real game): the render layer recorded for each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public class RenderTypeLookup {
	public static final Map<Block, RenderType> field_228386_a_ = new HashMap<>();
	public static final Map<Fluid, RenderType> field_228388_c_ = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		field_228386_a_.put(block, type);
	}

	public static void setRenderLayer(Fluid fluid, RenderType type) {
		field_228388_c_.put(fluid, type);
	}
}

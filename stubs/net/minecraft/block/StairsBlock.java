// Stand-in for Minecraft 1.16.5 (not the real game): stairs, made after the state of the block they copy.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		// The modelState is ignored, unlike Minecraft's stairs.
		super(properties);
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): the stages features are placed in.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): the generator a feature is placed for; the ore features read nothing from it.
package net.minecraft.world.gen;

public class ChunkGenerator {
}

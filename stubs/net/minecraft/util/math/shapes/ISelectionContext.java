// Stand-in for Minecraft 1.16.5 (not the real game): who a shape is asked for.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}

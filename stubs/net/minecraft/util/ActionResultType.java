// Stand-in for Minecraft 1.16.5 (not the real game): whether an action was carried out.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, FAIL
}

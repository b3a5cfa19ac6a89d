// Stand-in for Minecraft 1.16.5 (not the real game): the six directions with their offsets.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	public Direction func_176734_d() {
		for (Direction d : values())
			if (d.x == -x && d.y == -y && d.z == -z)
				return d;
		throw new IllegalStateException();
	}

	/** Turns a horizontal direction clockwise, seen from above. */
	public Direction func_176746_e() {
		return func_176731_b(func_176736_b() + 1);
	}

	public int func_176736_b() {
		// Throws for up and down, where the game returns -1.
		for (int i = 0; i < HORIZONTALS.length; i++)
			if (HORIZONTALS[i] == this)
				return i;
		throw new IllegalStateException("No horizontal index for " + this);
	}

	public static Direction func_176731_b(int horizontalIndex) {
		// An index of -1 gives east here; the game's absolute remainder gives west.
		return HORIZONTALS[Math.floorMod(horizontalIndex, 4)];
	}

	public Axis func_176740_k() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public enum Axis {
		X, Y, Z
	}
}

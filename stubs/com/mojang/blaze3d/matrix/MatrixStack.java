// Stand-in for Minecraft 1.16.5 (not the real game): a stack of translations; the font and blit add the top one to what they print.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps only a translation, unlike Minecraft's MatrixStack, which keeps full matrices.
 */
public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[3]);
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		double[] top = stack.peek();
		top[0] += x;
		top[1] += y;
		top[2] += z;
	}

	/**
	 * Stand-in: the current translation (x, y, z).
	 */
	public double[] offset() {
		return stack.peek();
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): the keyboard listener, reduced to its key repeat flag.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	/**
	 * Stand-in: whether a held key repeats.
	 */
	public boolean repeatEvents() {
		return repeatEvents;
	}
}

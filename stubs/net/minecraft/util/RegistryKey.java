// Stand-in for Minecraft 1.16.5 (not the real game): a key naming an entry, one instance per name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryKey<T> {
	private static final Map<ResourceLocation, RegistryKey<?>> KEYS = new HashMap<>();
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<T> of(ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(location, RegistryKey::new);
	}

	@Override
	public String toString() {
		// Prints only the location; the game's key also shows which registry it belongs to.
		return location.toString();
	}
}

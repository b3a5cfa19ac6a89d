// Stand-in for Minecraft 1.16.5 (not the real game): a vanilla registry of entries by name.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.IRuleTestType;

public class Registry<T> {
	/** Rule-test types. */
	public static final Registry<IRuleTestType<?>> field_218363_D = new Registry<>();

	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	Registry() {
	}

	/** register: enters value under name and returns it. */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		if (registry.entries.containsKey(name))
			throw new IllegalStateException("Duplicate registry key " + name);
		registry.entries.put(name, value);
		return value;
	}

	/** getOrDefault: the entry under name, or null. */
	public T func_82594_a(ResourceLocation name) {
		return entries.get(name);
	}

	/** keySet */
	public Set<ResourceLocation> func_148742_b() {
		return Collections.unmodifiableSet(entries.keySet());
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): named NBT values; booleans, doubles and nested compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		// Only doubles count; the game reads any number tag.
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	/** Copies every value of the other compound into this one. */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		// Nested compounds replace rather than merge, unlike the game's merge.
		other.values.forEach((key, value) -> values.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
		return this;
	}

	@Override
	public CompoundNBT func_74737_b() {
		return new CompoundNBT().func_197643_a(this);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}

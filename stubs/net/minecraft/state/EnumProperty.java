// Stand-in for Minecraft 1.16.5 (not the real game): a property over some values of an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.google.common.collect.ImmutableList;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass);
		this.values = ImmutableList.copyOf(values);
	}

	/**
	 * No values gives every constant here; the game rejects an empty set.
	 */
	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> valueClass, T... values) {
		return new EnumProperty<>(name, valueClass, values.length == 0 ? Arrays.asList(valueClass.getEnumConstants()) : Arrays.asList(values));
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}
}

// Stand-in for Minecraft 1.16.5 (not the real game): one combination of property values of an owner.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	StateContainer<O, S> container;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.values = values;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
		return property.func_177699_b().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
		ImmutableMap.Builder<Property<?>, Comparable<?>> changed = ImmutableMap.builder();
		values.forEach((p, v) -> changed.put(p, p == property ? value : v));
		return container.state(changed.build());
	}

	/**
	 * Prints the owner and then the map in Java's {key=value} form, not the game's
	 * owner[name=value,...] form.
	 */
	@Override
	public String toString() {
		return field_235892_c_ + "" + values;
	}
}

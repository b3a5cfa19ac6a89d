// Stand-in for Minecraft 1.16.5 (not the real game): every state of an owner, one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();
	private final Map<ImmutableMap<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	private StateContainer(O owner, List<Property<?>> propertyList, IFactory<O, S> factory) {
		List<ImmutableMap<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(ImmutableMap.of());
		for (Property<?> property : propertyList) {
			properties.put(property.func_177701_a(), property);
			List<ImmutableMap<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (ImmutableMap<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c())
					next.add(ImmutableMap.<Property<?>, Comparable<?>>builder().putAll(combination).put(property, value).build());
			combinations = next;
		}
		for (ImmutableMap<Property<?>, Comparable<?>> combination : combinations) {
			S state = factory.create(owner, combination);
			((StateHolder<O, S>) state).container = this;
			states.put(combination, state);
		}
	}

	S state(ImmutableMap<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public S func_177621_b() {
		return states.values().iterator().next();
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public interface IFactory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Nothing is checked here, while the game rejects bad names, duplicates and properties
		 * with fewer than two values up front. A repeated property fails only when the
		 * combinations are built, and a property with no values leaves no states at all.
		 */
		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added)
				properties.add(property);
			return this;
		}

		public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}

// Stand-in for Mojang's DataFixerUpper (not the real library): a codec, here only the one that always stands for one value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Takes no input, unlike DataFixerUpper's decode, which takes ops and input.
	 */
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}

// Stand-in for Forge 1.16.5 (not the real Forge): reflective look-up by SRG name (the stand-in uses SRG names as is).
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
	public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
		try {
			Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
			m.setAccessible(true);
			return m;
		} catch (NoSuchMethodException e) {
			// A missing method throws a plain RuntimeException here; Forge throws its
			// UnableToFindMethodException.
			throw new RuntimeException("Unable to find method " + methodName + " on " + clazz.getName(), e);
		}
	}
}

// Stand-in for Forge 1.16.5 (not the real Forge): a plain bus calling @SubscribeEvent methods in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method m : clazz.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
			m.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, m));
		}
	}

	@Override
	public void post(Event event) {
		// Listeners run in registration order only; Forge's bus first orders them by the priority
		// given in @SubscribeEvent.
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (event instanceof GenericEvent && GenericEvent.class.isAssignableFrom(l.method.getParameterTypes()[0])
					&& l.genericType != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static class Listener {
		final Object target;
		final Method method;
		/** Raw class of the parameter's type argument (Feature for Register<Feature<?>>), or null. */
		final Type genericType;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			Type param = method.getGenericParameterTypes()[0];
			Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			this.genericType = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
		}
	}
}

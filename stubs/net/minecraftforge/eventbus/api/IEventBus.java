// Stand-in for Forge 1.16.5 (not the real Forge): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object: its instance @SubscribeEvent methods; a Class: its static ones. */
	void register(Object target);

	void post(Event event);
}

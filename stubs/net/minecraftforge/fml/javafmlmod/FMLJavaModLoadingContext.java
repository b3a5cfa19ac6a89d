// Stand-in for Forge 1.16.5 (not the real Forge): gives the mod being loaded its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus;

	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		FMLJavaModLoadingContext context = ModLoadingContext.get().extension();
		// Throws when no mod is loading, where Forge's get() just returns the extension, null or
		// not.
		if (context == null)
			throw new IllegalStateException("No mod is being loaded");
		return context;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}

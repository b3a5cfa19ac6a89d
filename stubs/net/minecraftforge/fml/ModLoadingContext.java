// Stand-in for Forge 1.16.5 (not the real Forge): the mod being loaded, its namespace and its language extension.
package net.minecraftforge.fml;

public class ModLoadingContext {
	/**
	 * One instance shared by all threads here, where Forge's get() gives each thread its own
	 * context.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace;
	private Object extension;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** Called by the loader around the mod's construction and its mod-bus events; null, null when done. */
	public void setActiveContainer(String namespace, Object extension) {
		this.activeNamespace = namespace;
		this.extension = extension;
	}

	public String getActiveNamespace() {
		return activeNamespace == null ? "minecraft" : activeNamespace;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) extension;
	}
}

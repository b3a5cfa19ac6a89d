// Stand-in for Minecraft 1.16.5 (not the real game): binding a texture looks for its PNG in the resources and logs when it is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null)
			LOGGER.warn("Failed to load texture: {} ({} is missing)", texture, path);
		bound = texture;
	}

	/**
	 * Stand-in: the texture bound last, which a blit draws from.
	 */
	public ResourceLocation boundTexture() {
		return bound;
	}
}

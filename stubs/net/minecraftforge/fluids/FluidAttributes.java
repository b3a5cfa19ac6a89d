// Stand-in for Forge 1.16.5 (not the real Forge): a fluid's textures and physical values.
package net.minecraftforge.fluids;

import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
	private final Builder builder;

	private FluidAttributes(Builder builder) {
		this.builder = builder;
	}

	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder(stillTexture, flowingTexture);
	}

	/**
	 * Only the still texture can be read back here; the game's attributes also give the flowing
	 * texture, luminosity, density, viscosity, temperature and rarity.
	 */
	public ResourceLocation getStillTexture() {
		return builder.stillTexture;
	}

	public static class Builder {
		private final ResourceLocation stillTexture, flowingTexture;
		private int luminosity, density = 1000, viscosity = 1000, temperature = 300;
		private Rarity rarity = Rarity.COMMON;

		private Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
			this.stillTexture = stillTexture;
			this.flowingTexture = flowingTexture;
		}

		public Builder luminosity(int luminosity) {
			this.luminosity = luminosity;
			return this;
		}

		public Builder density(int density) {
			this.density = density;
			return this;
		}

		public Builder viscosity(int viscosity) {
			this.viscosity = viscosity;
			return this;
		}

		public Builder temperature(int temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		FluidAttributes build() {
			return new FluidAttributes(this);
		}
	}
}

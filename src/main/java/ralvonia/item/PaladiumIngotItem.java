/*
 * Registers the plain ingot item, with no behavior of its own, in the mod's tab, and exposes the
 * registered instance through block.
 */
package ralvonia.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

/**
 * Registers the plain item "paladium_ingot" in the tab whose icon it is. The field is named block, as the tab
 * reads it.
 */
@RalvoniaModElements.ModElement.Tag
public class PaladiumIngotItem extends RalvoniaModElements.ModElement {
	/**
	 * Injected by the registry after registration; it is null before that.
	 */
	@ObjectHolder("ralvonia:paladium_ingot")
	public static final Item block = null;
	public PaladiumIngotItem(RalvoniaModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Built later by the supplier, not when this method runs.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName("paladium_ingot"));
	}
}

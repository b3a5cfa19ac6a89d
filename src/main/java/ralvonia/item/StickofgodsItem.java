/*
 * Registers the plain stick item, with no behavior of its own, in the pvp tab, and exposes the
 * registered instance through block.
 */
package ralvonia.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.PvpcreativetabItemGroup;

/**
 * Registers the plain item "stickofgods" in the tab whose icon it is. The field is named block, as the tab
 * reads it.
 */
@RalvoniaModElements.ModElement.Tag
public class StickofgodsItem extends RalvoniaModElements.ModElement {
	/**
	 * Injected by the registry after registration; it is null before that.
	 */
	@ObjectHolder("ralvonia:stickofgods")
	public static final Item block = null;
	public StickofgodsItem(RalvoniaModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The Item is made by the supplier later, not here.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(PvpcreativetabItemGroup.tab)).setRegistryName("stickofgods"));
	}
}

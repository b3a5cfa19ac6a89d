/*
 * Registers the plain pickaxe item, with no behavior of its own, in the pickaxe tab, and exposes
 * the registered instance through block.
 */
package ralvonia.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.PickaxeofgodstabItemGroup;

/**
 * Registers the plain item "pickaxeofthegodslv1" in the tab whose icon it is. The field is named block, as the tab
 * reads it.
 */
@RalvoniaModElements.ModElement.Tag
public class Pickaxeofthegodslv1Item extends RalvoniaModElements.ModElement {
	/**
	 * Injected by the registry once the item is registered; it is null until then.
	 */
	@ObjectHolder("ralvonia:pickaxeofthegodslv1")
	public static final Item block = null;
	public Pickaxeofthegodslv1Item(RalvoniaModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The supplier defers building the Item until items are registered.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(PickaxeofgodstabItemGroup.tab)).setRegistryName("pickaxeofthegodslv1"));
	}
}

/*
 * Collects the mod's elements by scanning the mod's annotation data for the Tag marker. It creates
 * each tagged direct subclass of ModElement with this object, sorts them by sortid, then asks each
 * to add its block and item suppliers. The three public lists are shared state: the setup handlers
 * read elements, and the registry handlers drain blocks and items. Network messages get
 * consecutive IDs from messageID in the order elements call addNetworkMessage, which happens
 * inside their constructors during the scan, before any sorting.
 */
package ralvonia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in the mod's scan data, creates each with this
 * instance, sorts them by sort id and lets them add their blocks and items.
 */
public class RalvoniaModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private int messageID = 0;

	public RalvoniaModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("ralvonia").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses count, so a class extending another element class is
					// skipped. The class needs a public constructor taking exactly
					// RalvoniaModElements.
					if (clazz.getSuperclass() == RalvoniaModElements.ModElement.class)
						elements.add((RalvoniaModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One failure ends the whole scan: elements created before it are kept, and later ones
			// never load.
			e.printStackTrace();
		}
		// Ascending sortid, e.g. Tcv2 (186), Nbtblock (187), Luckyblock (240), Ostrya planks
		// (258), so initElements and therefore the block and item lists follow that order.
		Collections.sort(elements);
		elements.forEach(RalvoniaModElements.ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// IDs follow constructor order, not sort order, so both sides must build elements in the
		// same order or one ID would name different messages.
		RalvoniaMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final RalvoniaModElements elements;
		protected final int sortid;

		public ModElement(RalvoniaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}

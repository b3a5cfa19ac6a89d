/*
 * Loads the mod once through the launcher and keeps its element list, then checks the loaded
 * state: tagged classes against the elements, the mod's registry entries against what the elements
 * collected, every @ObjectHolder field against its registry entry, and the screens and render
 * types set up for the client. The helpers turn the mod file's annotation scan and the registries'
 * keys into sets limited to the ralvonia namespace, so vanilla entries never skew the counts. A
 * last test posts registry events on a private bus to show that the generic Feature listener is
 * called only for the feature registry.
 */
package ralvonia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import ralvonia.block.AmetystespikeBlock;
import ralvonia.block.IronspikeBlock;
import ralvonia.block.PalalavaBlock;
import ralvonia.block.PaladiumspikeBlock;
import ralvonia.block.SpikegoldBlock;
import ralvonia.block.TitanespikeBlock;

/** The launcher finds the @Mod class through mods.toml and loads it as Forge does. */
public class RalvoniaModTest {
	static RalvoniaModElements elements;

	@BeforeAll
	static void load() {
		Launcher.load();
		elements = ((RalvoniaMod) Launcher.mod()).elements;
	}

	static List<ModFileScanData.AnnotationData> scanned(Class<?> annotation) {
		// Annotations are matched by their ASM Type, which is how the scan stores them, rather
		// than by Class.
		return ModList.get().getModFileById("ralvonia").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	static Set<ResourceLocation> names(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("ralvonia")).collect(Collectors.toSet());
	}

	static Set<ResourceLocation> names(String... paths) {
		return Arrays.stream(paths).map(p -> new ResourceLocation("ralvonia", p)).collect(Collectors.toSet());
	}

	@Test
	void everyTaggedClassIsAnElementSortedBySortId() {
		List<RalvoniaModElements.ModElement> list = elements.getElements();
		Set<String> tagged = scanned(RalvoniaModElements.ModElement.Tag.class).stream().map(a -> a.getClassType().getClassName()).collect(Collectors.toSet());
		assertEquals(tagged.size(), list.size());
		assertEquals(tagged, list.stream().map(e -> e.getClass().getName()).collect(Collectors.toSet()));
		// Neighbours may share a sort id; only a decrease fails.
		for (int i = 1; i < list.size(); i++)
			assertTrue(list.get(i - 1).sortid <= list.get(i).sortid, "sorted by sort id");
	}

	@Test
	void registriesHoldEverythingTheModMakes() {
		// Compares counts only; the containsAll lines below pin a few known names.
		assertEquals(elements.blocks.size(), names(ForgeRegistries.BLOCKS).size());
		assertEquals(elements.items.size(), names(ForgeRegistries.ITEMS).size());
		assertTrue(names(ForgeRegistries.BLOCKS).containsAll(names("amethyste_ore", "jacaranda_fence", "ironspike", "palalava", "titaneslab")));
		assertTrue(names(ForgeRegistries.ITEMS).containsAll(names("amethyste_ore", "palalava_bucket", "paladium_ingot")));
		assertEquals(names("palalava", "palalava_flowing"), names(ForgeRegistries.FLUIDS));
		assertEquals(names("amethyste_ore", "titane_ore"), names(ForgeRegistries.FEATURES));
		// The configured features carry the same names as the features and are looked up in the
		// world-gen registry.
		assertEquals(names("amethyste_ore", "titane_ore"), new HashSet<>(WorldGenRegistries.field_243653_e.func_148742_b()));
		assertEquals(17, names(ForgeRegistries.CONTAINERS).size());
		assertTrue(names(ForgeRegistries.CONTAINERS).containsAll(names("adminshopblock_dirt", "adminshopadban", "amethystchestgui", "analyserloading")));
		assertEquals(names("nbtblock"), names(ForgeRegistries.TILE_ENTITIES));
	}

	@Test
	void everyObjectHolderIsFilledWithItsEntry() throws Exception {
		List<IForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.FEATURES,
				ForgeRegistries.CONTAINERS, ForgeRegistries.TILE_ENTITIES);
		List<ModFileScanData.AnnotationData> holders = scanned(ObjectHolder.class);
		// This is a floor rather than an exact count, and the message shows how many holders were
		// found.
		assertTrue(holders.size() >= 31, holders.size() + " holders");
		for (ModFileScanData.AnnotationData a : holders) {
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			field.setAccessible(true);
			// Holder fields are static, hence the null receiver.
			Object value = field.get(null);
			assertNotNull(value, field.toString());
			ResourceLocation name = new ResourceLocation(a.getAnnotationData().get("value").toString());
			// Identity, not equality: the field must hold the very object that one of the six
			// registries returns for its name.
			assertTrue(registries.stream().anyMatch(r -> r.getValue(name) == value), field + " holds the entry " + name);
		}
	}

	@Test
	void clientSetupReachedTheElements() {
		// Walks every container key, not only the mod's, so each one must have a screen factory.
		for (ResourceLocation key : ForgeRegistries.CONTAINERS.getKeys())
			assertTrue(ScreenManager.hasFactory(ForgeRegistries.CONTAINERS.getValue(key)), key + " has a screen");
		// All five spikes share one render type, and both palalava forms share another.
		for (Block spike : Arrays.asList(IronspikeBlock.block, SpikegoldBlock.block, AmetystespikeBlock.block, TitanespikeBlock.block, PaladiumspikeBlock.block))
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.field_228386_a_.get(spike));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.field_228388_c_.get(PalalavaBlock.still));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.field_228388_c_.get(PalalavaBlock.flowing));
	}

	public static class FeatureListener {
		final List<IForgeRegistry<?>> seen = new ArrayList<>();

		@SubscribeEvent
		public void features(RegistryEvent.Register<Feature<?>> event) {
			seen.add(event.getRegistry());
		}
	}

	@Test
	void featureListenerGetsOnlyTheFeatureRegistry() {
		EventBus bus = new EventBus();
		FeatureListener listener = new FeatureListener();
		bus.register(listener);
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		// Only this post reaches the listener, because the bus matches the generic type of
		// RegistryEvent.Register against the listener's parameter.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		assertEquals(Arrays.asList(ForgeRegistries.FEATURES), listener.seen);
	}
}

// Stand-in for Forge 1.16.5 (not the real Forge): loads the mod as FML does, and its main prints what got registered.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	/**
	 * Only these four biomes get a BiomeLoadingEvent here; Forge posts one for every biome it
	 * loads.
	 */
	private static final List<String> BIOMES = Arrays.asList("minecraft:plains", "minecraft:desert", "minecraft:nether_wastes", "minecraft:the_end");
	private static final List<BiomeLoadingEvent> biomeEvents = new ArrayList<>();
	private static boolean loaded;
	private static Object mod;

	/** Loads the mod, then prints what it registered, its creative tabs, the game rules and the container screens. */
	public static void main(String[] args) {
		load();
		Map<String, IForgeRegistry<?>> registries = new LinkedHashMap<>();
		registries.put("Blocks", ForgeRegistries.BLOCKS);
		registries.put("Items", ForgeRegistries.ITEMS);
		registries.put("Fluids", ForgeRegistries.FLUIDS);
		registries.put("Features", ForgeRegistries.FEATURES);
		registries.put("Container types", ForgeRegistries.CONTAINERS);
		registries.put("Tile entity types", ForgeRegistries.TILE_ENTITIES);
		registries.forEach((name, registry) -> {
			System.out.println(name + " (" + registry.getKeys().size() + "):");
			registry.getKeys().forEach(key -> System.out.println("  " + key));
		});
		System.out.println("Configured features: " + WorldGenRegistries.field_243653_e.func_148742_b());
		System.out.println("Creative tabs:");
		for (ItemGroup group : ItemGroup.field_78032_a)
			System.out.println("  " + group.func_200300_c() + ", icon " + group.func_151244_d().func_77973_b().getRegistryName());
		System.out.println("Game rules:");
		GameRules rules = new GameRules();
		for (GameRules.RuleKey<?> key : GameRules.field_223623_z.keySet())
			System.out.println("  " + key.func_223576_a() + " (" + key.func_234911_b_() + "), default " + rules.func_223585_a(key));
		System.out.println("Container screens:");
		for (ResourceLocation key : ForgeRegistries.CONTAINERS.getKeys())
			System.out.println("  " + key + (ScreenManager.hasFactory(ForgeRegistries.CONTAINERS.getValue(key)) ? ": screen registered" : ": no screen"));
	}

	/** Loads the mod once per JVM; later calls return at once. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			loadMod();
		} catch (Exception e) {
			throw new RuntimeException("Loading the mod failed", e);
		}
	}

	/** The mod's instance, as constructed by load(). */
	public static Object mod() {
		return mod;
	}

	/** The BiomeLoadingEvent posted for each biome, after the Forge bus handled it. */
	public static List<BiomeLoadingEvent> biomes() {
		return Collections.unmodifiableList(biomeEvents);
	}

	private static void loadMod() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		URI tomlUri = loader.getResource("META-INF/mods.toml").toURI();
		if ("jar".equals(tomlUri.getScheme()))
			FileSystems.newFileSystem(tomlUri, Collections.<String, Object>emptyMap());
		Path toml = Paths.get(tomlUri);
		Matcher idMatcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
		if (!idMatcher.find())
			throw new IllegalStateException("No modId in " + toml);
		// Only the first modId in mods.toml is loaded, where Forge loads every [[mods]] entry.
		String modId = idMatcher.group(1);

		ModFileScanData scan = new ModFileScanData();
		Path root = toml.getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
				new ClassReader(Files.readAllBytes(file)).accept(new Scanner(scan), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scan)));

		String modClass = null;
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.class)) && a.getMemberName() == null && modId.equals(a.getAnnotationData().get("value")))
				modClass = a.getClassType().getClassName();
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + root);

		IEventBus modBus = new EventBus();
		ModLoadingContext.get().setActiveContainer(modId, new FMLJavaModLoadingContext(modBus));
		try {
			mod = Class.forName(modClass, true, loader).getDeclaredConstructor().newInstance();
			for (IForgeRegistry<?> registry : Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS,
					ForgeRegistries.FEATURES, ForgeRegistries.CONTAINERS, ForgeRegistries.TILE_ENTITIES)) {
				modBus.post(newRegisterEvent(registry));
				fillObjectHolders(scan, registry, loader);
			}
			modBus.post(new FMLCommonSetupEvent());
			// Client setup is always posted here; Forge posts it only on the client.
			modBus.post(new FMLClientSetupEvent());
		} finally {
			ModLoadingContext.get().setActiveContainer(null, null);
		}
		for (String biome : BIOMES) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			MinecraftForge.EVENT_BUS.post(event);
			biomeEvents.add(event);
		}
	}

	private static <T extends ForgeRegistryEntry<T>> RegistryEvent.Register<T> newRegisterEvent(IForgeRegistry<T> registry) {
		return new RegistryEvent.Register<>(registry);
	}

	/** Sets every static @ObjectHolder field (final ones too) whose type fits the entry of that name in the registry. */
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry, ClassLoader loader) throws Exception {
		// sun.misc.Unsafe, reached by reflection since javac --release 8 does not expose it
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Class-level @ObjectHolder annotations are skipped, so a field's value must name its
			// entry in full; in Forge a class annotation can also give the namespace.
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || a.getMemberName() == null)
				continue;
			Object value = registry.getValue(new ResourceLocation(a.getAnnotationData().get("value").toString()));
			Field field = Class.forName(a.getClassType().getClassName(), true, loader).getDeclaredField(a.getMemberName());
			if (value == null || !Modifier.isStatic(field.getModifiers()) || !field.getType().isInstance(value))
				continue;
			Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		}
	}

	/** Collects the annotations on a class and on its fields, with their plain values. */
	private static class Scanner extends ClassVisitor {
		private final ModFileScanData scan;
		private Type classType;

		Scanner(ModFileScanData scan) {
			super(Opcodes.ASM9);
			this.scan = scan;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return record(descriptor, null);
		}

		/**
		 * Method annotations are not scanned here, where Forge's scan records them too.
		 */
		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return record(annotation, name);
				}
			};
		}

		private AnnotationVisitor record(String descriptor, String member) {
			Map<String, Object> values = new HashMap<>();
			scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, member, values));
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					// Only plain values are kept; enum, array and nested-annotation values are
					// dropped, while Forge's scan records them.
					values.put(name, value);
				}
			};
		}
	}
}

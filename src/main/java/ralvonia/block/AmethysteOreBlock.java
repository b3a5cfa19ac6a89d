/*
 * Contributes one ore block, its item and an underground ore feature for that block. The
 * constructor subscribes this element to the Forge bus, so addFeatureToBiomes receives
 * BiomeLoadingEvent. It also puts a FeatureRegisterHandler on the mod bus for the feature registry
 * event. On that event the handler registers a rule-test type, builds an ore feature that only
 * places ore in the world keyed World.field_234918_g_, and stores its configured form in the
 * static configuredFeature. Biome loading then adds a supplier for that field, so feature
 * registration must run before biomes load for the supplier to return a built feature.
 */
package ralvonia.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import ralvonia.RalvoniaModElements;
import ralvonia.itemgroup.RalvoniaItemGroup;

@RalvoniaModElements.ModElement.Tag
public class AmethysteOreBlock extends RalvoniaModElements.ModElement {

	/**
	 * Forge injects the block registered as ralvonia:amethyste_ore into this field; it is null
	 * until block registration has run, so every reader below must run after that.
	 */
	@ObjectHolder("ralvonia:amethyste_ore")
	public static final Block block = null;

	public AmethysteOreBlock(RalvoniaModElements instance) {
		super(instance, 33);
		MinecraftForge.EVENT_BUS.register(this);
		// RegistryEvent is posted on the mod event bus, not MinecraftForge.EVENT_BUS, so the
		// handler must be registered here or registerFeature never fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block, so it must only be invoked after the block supplier above
		// has been registered and the holder filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RalvoniaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 15.157166F)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("amethyste_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table yields anything, that list is returned unchanged even if it lacks
			// this block; only an empty result falls back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

	/**
	 * Written once by registerFeature; null before the feature registry event.
	 */
	private static Feature<OreFeatureConfig> feature = null;

	/**
	 * Shared between registerFeature, which builds it, and the supplier added in
	 * addFeatureToBiomes, which reads it later.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	// Decides which blocks the ore is allowed to replace
	private static class CustomRuleTest extends RuleTest {

		/**
		 * Codec.unit always decodes to this single shared instance, so the test carries no
		 * configurable state.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {

			// Exactly two block kinds pass, Blocks.field_150348_b and Blocks.field_150350_a; for
			// every other state the result stays false and the ore does not replace that position.
			boolean blockCriteria = false;

			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150350_a)
				blockCriteria = true;

			return blockCriteria;
		}

		@Override
		protected IRuleTestType<?> func_215180_a() {
			// Returns the type assigned in registerFeature, so that registration must happen
			// before this is called.
			return CUSTOM_MATCH;
		}

	}

	private static class FeatureRegisterHandler {

		@SubscribeEvent
		@SuppressWarnings("unchecked")
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {

			// Done first so CUSTOM_MATCH, which CustomRuleTest returns, is set before the rule
			// test is put into the configuration built below.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ralvonia:amethyste_ore_match"), () -> CustomRuleTest.codec);

			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {

					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();

					// Any world whose key differs from World.field_234918_g_ makes generation
					// return false and place nothing.
					if (dimensionType != World.field_234918_g_)
						return false;

					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};

			// Reads block, so it relies on Forge registering blocks before features; the config
			// holds the shared rule test, the block's default state and the value 4, followed by
			// chained calls with 80 and 50.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 4))
					.func_242733_d(80).func_242728_a().func_242731_b(50);

			// Same path as the block, but in the feature registry, so the two names do not
			// collide.
			event.getRegistry().register(feature.setRegistryName("amethyste_ore"));

			// Entered in the configured-feature registry under ralvonia:amethyste_ore so biome
			// generation can refer to it.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ralvonia:amethyste_ore"), configuredFeature);
		}

	}

	@SuppressWarnings("unused")
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A supplier is added rather than the value, so configuredFeature is read when the
		// supplier is invoked; no biome filter is applied, so every loaded biome gets it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}

}

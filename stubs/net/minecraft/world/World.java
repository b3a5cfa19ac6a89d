// Stand-in for Minecraft 1.16.5 (not the real game): a dimension's blocks, tile entities and entities, air where nothing was set.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.of(new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.of(new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.of(new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Set<Long> unloadedChunks = new HashSet<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// Air is given for any unset position at any height; the game gives void air outside the
		// build height.
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Sets the state; a tile entity of another block is removed, and the new block gets one when it has one. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		// Flags are ignored here, so no neighbour updates or client notices follow; the game sends
		// them as the flags ask.
		blocks.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c()) {
			TileEntity te = tileEntities.remove(pos);
			if (te != null)
				te.func_145843_s();
		}
		func_175625_s(pos);
		return true;
	}

	/** The tile entity at the position, made anew when its block has one and none is there or it was removed. */
	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity te = tileEntities.get(pos);
		if (te == null || te.func_145837_r()) {
			BlockState state = func_180495_p(pos);
			Block block = state.func_177230_c();
			te = block.hasTileEntity(state) ? block.createTileEntity(state, this) : null;
			if (te == null) {
				tileEntities.remove(pos);
				return null;
			}
			tileEntities.put(pos, te);
		}
		return te;
	}

	/**
	 * Does nothing here; the game sends the change to clients on a server or redraws it on a
	 * client.
	 */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Only the unload set is checked; the game also gives false outside the build height.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return !unloadedChunks.contains(chunk(pos));
	}

	/** Stand-in only: unloads the chunk holding the position. */
	public void unloadChunk(BlockPos pos) {
		unloadedChunks.add(chunk(pos));
	}

	private static long chunk(BlockPos pos) {
		return ((long) (pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL);
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** Stand-in only: the entities added to this world. */
	public List<Entity> entities() {
		return entities;
	}
}

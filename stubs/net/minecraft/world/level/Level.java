// Stand-in for Minecraft's Level: blocks, block entities, redstone, entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> redstone = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private long gameTime;
	protected Level(boolean clientSide) { isClientSide = clientSide; }
	public boolean isClientSide() { return isClientSide; }
	public long getGameTime() { return gameTime; }
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	public DamageSources damageSources() { return damageSources; }
	/**
	 * Every position counts as loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return true; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	// Stand-in helper: the host's physics step walks the block entities.
	public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }
	public int getLightEmission(BlockPos pos) { return getBlockState(pos).getLightEmission(); }
	// The client mirror only stores states and keeps its own block entities; the server also runs onRemove/onPlace and neighbour updates.
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			if (isClientSide) removeBlockEntity(pos); else old.onRemove(this, pos, state, false);
			if (state.getBlock() instanceof EntityBlock eb) {
				BlockEntity be = eb.newBlockEntity(pos, state);
				if (be != null) {
					be.setLevel(this);
					blockEntities.put(pos, be);
				}
			}
			if (!isClientSide) state.onPlace(this, pos, old, false);
		} else if (getBlockEntity(pos) != null) getBlockEntity(pos).setBlockState(state);
		// Only flag bit 1, the neighbour update, has an effect here; Minecraft also acts on the
		// other flags.
		if (!isClientSide && (flags & 1) != 0) updateNeighborsAt(pos, state.getBlock());
		return true;
	}
	/**
	 * Always places air, whereas Minecraft leaves the position's fluid block behind.
	 */
	public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public void removeBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
	}
	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.relative(d);
			getBlockState(n).handleNeighborChanged(this, n, block, pos, false);
		}
	}
	// Stand-in helper: a redstone source the host sets (it powers all six sides); the server notifies the neighbours.
	public void setRedstone(BlockPos pos, int power) {
		redstone.put(pos, power);
		if (!isClientSide) updateNeighborsAt(pos, getBlockState(pos).getBlock());
	}
	/**
	 * Ignores the direction and blocks' own output: only values from setRedstone count, unlike
	 * Minecraft.
	 */
	public int getSignal(BlockPos pos, Direction direction) { return redstone.getOrDefault(pos, 0); }
	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values()) best = Math.max(best, getSignal(pos.relative(d), d));
		return best;
	}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)) found.add(type.cast(e));
		return found;
	}
	/**
	 * The particle is dropped.
	 */
	public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}
	/**
	 * Only records a line in sounds and ignores the player, whom Minecraft leaves out of the
	 * receivers.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " at " + pos + " volume " + volume + " pitch " + pitch);
	}
	// Stand-in helper: one tick of the world (game time, block entity tickers, then entities).
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickBlockEntities() {
		gameTime++;
		for (BlockEntity be : List.copyOf(blockEntities.values())) {
			BlockState state = be.getBlockState();
			if (!be.isRemoved() && state.getBlock() instanceof EntityBlock eb) {
				BlockEntityTicker ticker = eb.getTicker(this, state, be.getType());
				if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
			}
		}
		entities.forEach(Entity::tick);
		entities.removeIf(Entity::isRemoved);
	}
}

// Stand-in for Create's SmartBlockEntity: behaviours by type, first-tick initialize, NBT, sync into the client mirror.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
	private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
	private boolean initialized;
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		List<BlockEntityBehaviour> list = new ArrayList<>();
		addBehaviours(list);
		list.forEach(b -> behaviours.put(b.getType(), b));
	}
	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
	public void initialize() { behaviours.values().forEach(BlockEntityBehaviour::initialize); }
	/**
	 * Create also runs lazy ticks at a set rate from here and waits for a level before
	 * initializing; this stub initializes on the first tick and has no lazy tick.
	 */
	public void tick() {
		if (!initialized) {
			initialized = true;
			initialize();
		}
		behaviours.values().forEach(BlockEntityBehaviour::tick);
	}
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.write(tag, registries, clientPacket)); }
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.read(tag, registries, clientPacket)); }
	/**
	 * There is no matching load override, so unlike Create, the data written here is never read
	 * back when the block entity loads; only readClient calls read.
	 */
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
	/**
	 * Create sends a block update to the clients here; this stub writes the client tag straight
	 * into the block entity at the same position in the server level's mirror, and does nothing
	 * when there is no mirror.
	 */
	public void sendData() {
		if (level instanceof ServerLevel server && server.mirror != null && server.mirror.getBlockEntity(worldPosition) instanceof SmartBlockEntity client)
			client.readClient(writeClient(level.registryAccess()), level.registryAccess());
	}
	private CompoundTag writeClient(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		write(tag, registries, true);
		return tag;
	}
	public void readClient(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, true); }
	public void sendToMenu(RegistryFriendlyByteBuf buffer) {
		buffer.writeBlockPos(worldPosition);
		buffer.writeNbt(writeClient(buffer.registryAccess()));
	}
	public boolean isVirtual() { return false; }
	public boolean isChunkUnloaded() { return false; }
	@Override
	public void setRemoved() {
		super.setRemoved();
		behaviours.values().forEach(BlockEntityBehaviour::unload);
	}
	@SuppressWarnings("unchecked")
	public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }
}

// Stand-in for Create's BlockEntityBehaviour: a part of a SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Only initialize, tick, unload, write and read are driven by this stub's SmartBlockEntity; the
 * lazy tick and destroy callbacks that Create's behaviours also get never come here.
 */
public abstract class BlockEntityBehaviour {
	public SmartBlockEntity blockEntity;
	public BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
	public abstract BehaviourType<?> getType();
	public void initialize() {}
	public void tick() {}
	public void unload() {}
	public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {}
	public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {}
	public boolean isSafeNBT() { return false; }
	public Level getWorld() { return blockEntity.getLevel(); }
	public BlockPos getPos() { return blockEntity.getBlockPos(); }
	public static <T extends BlockEntityBehaviour> T get(Level level, BlockPos pos, BehaviourType<T> type) {
		BlockEntity be = level.getBlockEntity(pos);
		return be instanceof SmartBlockEntity smart ? smart.getBehaviour(type) : null;
	}
}

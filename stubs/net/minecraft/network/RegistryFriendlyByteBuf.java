// Stand-in for Minecraft's RegistryFriendlyByteBuf: a FIFO of values.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class RegistryFriendlyByteBuf {
	private final ArrayDeque<Object> data = new ArrayDeque<>();
	private final RegistryAccess registries;
	public RegistryFriendlyByteBuf(RegistryAccess registries) { this.registries = registries; }
	public RegistryAccess registryAccess() { return registries; }
	public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { data.add(pos); return this; }
	/**
	 * Reading past the end gives null here, where Minecraft's buffer throws.
	 */
	public BlockPos readBlockPos() { return (BlockPos) data.poll(); }
	public RegistryFriendlyByteBuf writeNbt(CompoundTag tag) { data.add(tag.copy()); return this; }
	public CompoundTag readNbt() { return (CompoundTag) data.poll(); }
}

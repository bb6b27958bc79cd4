// Stand-in for Create's RedstoneLinkNetworkHandler: per level, networks by frequency pair; listeners get the strongest transmitter.
package com.simibubi.create.content.redstone.link;

import java.util.*;
import net.createmod.catnip.data.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class RedstoneLinkNetworkHandler {
	public static class Frequency {
		public static final Frequency EMPTY = new Frequency(ItemStack.EMPTY);
		private final ItemStack stack;
		private Frequency(ItemStack stack) { this.stack = stack; }
		public static Frequency of(ItemStack stack) { return stack.isEmpty() ? EMPTY : new Frequency(stack.copyWithCount(1)); }
		public ItemStack getStack() { return stack; }
		public boolean equals(Object o) { return o instanceof Frequency f && ItemStack.isSameItemSameComponents(stack, f.stack); }
		public int hashCode() { return stack.getItem().hashCode(); }
	}
	private final Map<Level, Map<Couple<Frequency>, Set<IRedstoneLinkable>>> networks = new IdentityHashMap<>();
	private Set<IRedstoneLinkable> network(Level level, Couple<Frequency> key) {
		return networks.computeIfAbsent(level, l -> new HashMap<>()).computeIfAbsent(key, k -> new LinkedHashSet<>());
	}
	public void addToNetwork(Level level, IRedstoneLinkable actor) {
		network(level, actor.getNetworkKey()).add(actor);
		updateNetworkOf(level, actor);
	}
	public void removeFromNetwork(Level level, IRedstoneLinkable actor) {
		network(level, actor.getNetworkKey()).remove(actor);
		updateNetworkOf(level, actor);
	}
	public void updateNetworkOf(Level level, IRedstoneLinkable actor) {
		Set<IRedstoneLinkable> members = network(level, actor.getNetworkKey());
		members.removeIf(m -> !m.isAlive());
		// Create counts only links within its configured link range and drops members in unloaded
		// chunks, while this stub ignores position, so every listener on the pair gets the
		// strongest transmitter's power, whatever the distance.
		int power = members.stream().filter(m -> !m.isListening()).mapToInt(IRedstoneLinkable::getTransmittedStrength).max().orElse(0);
		for (IRedstoneLinkable m : List.copyOf(members)) if (m.isListening()) m.setReceivedStrength(power);
	}
	// Host helper for `transmit`: the host's one transmitter on a pair, at this strength (0 removes it).
	public void transmit(Level level, ItemStack first, ItemStack second, int power) {
		Transmitter transmitter = new Transmitter(Couple.create(Frequency.of(first), Frequency.of(second)), power);
		network(level, transmitter.getNetworkKey()).removeIf(m -> m instanceof Transmitter);
		if (power > 0) addToNetwork(level, transmitter);
		else updateNetworkOf(level, transmitter);
	}
	private record Transmitter(Couple<Frequency> getNetworkKey, int getTransmittedStrength) implements IRedstoneLinkable {
		public void setReceivedStrength(int power) {}
		public boolean isListening() { return false; }
		public boolean isAlive() { return true; }
		public BlockPos getLocation() { return BlockPos.ZERO; }
	}
}

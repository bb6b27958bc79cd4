// Stand-in for NeoForge's ItemStackHandler: an array of stacks.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;
	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
	/**
	 * Skips NeoForge's slot range check and onContentsChanged call.
	 */
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
}

// Stand-in for Minecraft's Inventory: the player slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final Player player;
	public int selected;
	public Inventory(Player player) { this.player = player; }
	public ItemStack getSelected() { return items.get(selected); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	/**
	 * Unlike Minecraft, this never merges into a matching stack; it only fills the first empty
	 * slot.
	 */
	public boolean add(ItemStack stack) {
		int i = items.indexOf(ItemStack.EMPTY);
		if (i < 0) return false;
		items.set(i, stack);
		return true;
	}
	public Component getDisplayName() { return Component.translatable("container.inventory"); }
}

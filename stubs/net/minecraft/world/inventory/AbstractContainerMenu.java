// Stand-in for Minecraft's AbstractContainerMenu: slots, carried stack, clicks.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	public Slot getSlot(int index) { return slots.get(index); }
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack stack) { carried = stack; }
	/**
	 * The button is ignored, and every type but QUICK_MOVE swaps the carried and slot stacks
	 * whole, with no splitting or merging as in Minecraft.
	 */
	public void clicked(int slotId, int button, ClickType type, Player player) {
		if (type == ClickType.QUICK_MOVE) { quickMoveStack(player, slotId); return; }
		Slot slot = slots.get(slotId);
		ItemStack held = carried;
		if (!held.isEmpty() && !slot.mayPlace(held)) return;
		carried = slot.getItem();
		slot.set(held);
	}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public void removed(Player player) {
		if (!carried.isEmpty()) player.getInventory().add(carried);
		carried = ItemStack.EMPTY;
	}
}

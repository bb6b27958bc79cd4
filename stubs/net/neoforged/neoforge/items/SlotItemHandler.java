// Stand-in for NeoForge's SlotItemHandler: a slot over an item handler.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
	private final IItemHandler handler;
	private final int index;
	public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
		// Passes a null container, where NeoForge passes an empty one.
		super(null, index, x, y);
		this.handler = handler;
		this.index = index;
	}
	public ItemStack getItem() { return handler.getStackInSlot(index); }
	public void set(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(index, stack); }
	public void setChanged() {}
}

// Stand-in for Create's GhostItemMenu: player and ghost slots; saves on close.
package com.simibubi.create.foundation.gui.menu;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public abstract class GhostItemMenu<T> extends AbstractContainerMenu {
	public Inventory playerInventory;
	public T contentHolder;
	public ItemStackHandler ghostInventory;
	protected GhostItemMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(type, id);
		init(inv, createOnClient(extraData));
	}
	protected GhostItemMenu(MenuType<?> type, int id, Inventory inv, T contentHolder) {
		super(type, id);
		init(inv, contentHolder);
	}
	private void init(Inventory inv, T contentHolder) {
		playerInventory = inv;
		this.contentHolder = contentHolder;
		ghostInventory = createGhostInventory();
		addSlots();
	}
	protected abstract T createOnClient(RegistryFriendlyByteBuf extraData);
	protected abstract ItemStackHandler createGhostInventory();
	protected abstract boolean allowRepeats();
	protected abstract void addSlots();
	protected abstract void saveData(T contentHolder);
	protected void addPlayerSlots(int x, int y) {
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++) addSlot(createPlayerSlot(playerInventory, col + row * 9 + 9, x + col * 18, y + row * 18));
		for (int col = 0; col < 9; col++) addSlot(createPlayerSlot(playerInventory, col, x + col * 18, y + 58));
	}
	protected Slot createPlayerSlot(Inventory inventory, int index, int x, int y) { return new Slot(inventory, index, x, y); }
	// The ghost slots follow the 36 player slots.
	@Override
	public void clicked(int slotId, int button, ClickType type, Player player) {
		if (slotId < 36) {
			super.clicked(slotId, button, type, player);
			return;
		}
		ItemStack held = getCarried();
		// Unlike Create, this stub ignores the click type, so throw and clone clicks also copy the
		// carried item into the ghost slot, and it does not mark the slot changed.
		ghostInventory.setStackInSlot(slotId - 36, held.isEmpty() ? ItemStack.EMPTY : held.copyWithCount(1));
	}
	@Override
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	@Override
	public void removed(Player player) {
		super.removed(player);
		if (!player.level().isClientSide) saveData(contentHolder);
	}
}

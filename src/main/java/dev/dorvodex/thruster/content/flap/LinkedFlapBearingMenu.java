/*
 * Builds the container menu for a flap bearing block entity that has two frequency links, front
 * and back, each keyed by a pair of ghost items. On the client, createOnClient finds the block
 * entity from a position read from the buffer and refreshes it from NBT. createGhostInventory then
 * fills four ghost slots with copies of the links' current key stacks. addSlots lays out the
 * player inventory at custom coordinates followed by those ghost slots, and saveData writes the
 * slots back to the links in the same order.
 */
package dev.dorvodex.thruster.content.flap;

import com.simibubi.create.foundation.gui.menu.GhostItemMenu;

import dev.dorvodex.thruster.index.ThrusterMenuTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class LinkedFlapBearingMenu extends GhostItemMenu<SmartFlapBearingBlockEntity> {

	/**
	 * These are the x positions of the nine columns, shared by the three main inventory rows and
	 * the hotbar.
	 */
	private static final int[] PLAYER_SLOT_X = { 14, 36, 58, 80, 102, 124, 146, 168, 190 };
	private static final int[] PLAYER_SLOT_Y = { 93, 117, 139 };
	private static final int HOTBAR_Y = 173;
	/**
	 * Ghost slots 0 and 1 hold the front link's key and slots 2 and 3 hold the back link's key,
	 * all on row FREQUENCY_Y.
	 */
	private static final int FIRST_EAST_X = 41;
	private static final int SECOND_EAST_X = 58;
	private static final int FIRST_WEST_X = 93;
	private static final int SECOND_WEST_X = 110;
	private static final int FREQUENCY_Y = 36;

	public LinkedFlapBearingMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(type, id, inv, extraData);
	}

	public LinkedFlapBearingMenu(MenuType<?> type, int id, Inventory inv, SmartFlapBearingBlockEntity be) {
		super(type, id, inv, be);
	}

	public static LinkedFlapBearingMenu create(int id, Inventory inv, SmartFlapBearingBlockEntity be) {
		return new LinkedFlapBearingMenu(ThrusterMenuTypes.LINKED_FLAP_BEARING.get(), id, inv, be);
	}

	@Override
	@SuppressWarnings("resource")
	protected SmartFlapBearingBlockEntity createOnClient(RegistryFriendlyByteBuf extraData) {
		// The position is read before the NBT, following the buffer's layout. If the block entity
		// is missing or of another type, the method returns null and leaves the NBT unread.
		ClientLevel world = Minecraft.getInstance().level;
		BlockEntity blockEntity = world.getBlockEntity(extraData.readBlockPos());

		if (blockEntity instanceof SmartFlapBearingBlockEntity bearing) {
			bearing.readClient(extraData.readNbt(), extraData.registryAccess());
			return bearing;
		}
		return null;
	}

	@Override
	protected ItemStackHandler createGhostInventory() {
		ItemStackHandler inventory = new ItemStackHandler(4);
		// Each stack is copied, so editing a ghost slot leaves the link's own stacks untouched.
		inventory.setStackInSlot(0, contentHolder.getFrontLink().getNetworkKey().getFirst().getStack().copy());
		inventory.setStackInSlot(1, contentHolder.getFrontLink().getNetworkKey().getSecond().getStack().copy());
		inventory.setStackInSlot(2, contentHolder.getBackLink().getNetworkKey().getFirst().getStack().copy());
		inventory.setStackInSlot(3, contentHolder.getBackLink().getNetworkKey().getSecond().getStack().copy());
		return inventory;
	}

	@Override
	protected boolean allowRepeats() {
		return false;
	}

	@Override
	protected void addSlots() {
		// Player slots are added first, so among these slots indices 0 to 35 belong to the player
		// and 36 to 39 are the ghost slots.
		addCustomPlayerSlots();
		addSlot(new SlotItemHandler(ghostInventory, 0, FIRST_EAST_X, FREQUENCY_Y));
		addSlot(new SlotItemHandler(ghostInventory, 1, SECOND_EAST_X, FREQUENCY_Y));
		addSlot(new SlotItemHandler(ghostInventory, 2, FIRST_WEST_X, FREQUENCY_Y));
		addSlot(new SlotItemHandler(ghostInventory, 3, SECOND_WEST_X, FREQUENCY_Y));
	}

	@Override
	protected void saveData(SmartFlapBearingBlockEntity be) {
		// The boolean follows the slot order: true for slots 0 and 2, which were seeded from
		// getFirst, and false for slots 1 and 3.
		be.getFrontLink().setFrequency(true, ghostInventory.getStackInSlot(0));
		be.getFrontLink().setFrequency(false, ghostInventory.getStackInSlot(1));
		be.getBackLink().setFrequency(true, ghostInventory.getStackInSlot(2));
		be.getBackLink().setFrequency(false, ghostInventory.getStackInSlot(3));
	}

	private void addCustomPlayerSlots() {
		for (int row = 0; row < PLAYER_SLOT_Y.length; row++) {
			for (int col = 0; col < PLAYER_SLOT_X.length; col++) {
				// Main inventory indices start at 9, after the hotbar. For example, row 1, column
				// 2 gives 2 + 9 + 9 = 20.
				int slotIndex = col + row * 9 + 9;
				addSlot(createPlayerSlot(playerInventory, slotIndex, PLAYER_SLOT_X[col], PLAYER_SLOT_Y[row]));
			}
		}
		// Hotbar indices 0 to 8 reuse the column x positions at HOTBAR_Y.
		for (int hotbarSlot = 0; hotbarSlot < PLAYER_SLOT_X.length; hotbarSlot++) {
			addSlot(createPlayerSlot(playerInventory, hotbarSlot, PLAYER_SLOT_X[hotbarSlot], HOTBAR_Y));
		}
	}
}

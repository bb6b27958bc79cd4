/*
 * Opens a screen for editing the two redstone link frequency items of a liquid fuel thruster. A
 * two-slot ghost inventory is seeded from copies of the behaviour's current stacks. On the client,
 * the thruster is found from a block position followed by NBT read from the opening buffer. When
 * saved, both slots are passed to setFrequencyPair.
 */
package dev.dorvodex.thruster.content.block;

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

public class LiquidFuelThrusterMenu extends GhostItemMenu<LiquidFuelThrusterBlockEntity> {

    public LiquidFuelThrusterMenu(final MenuType<?> type, final int id, final Inventory inv, final RegistryFriendlyByteBuf extraData) {
        super(type, id, inv, extraData);
    }

    public LiquidFuelThrusterMenu(final MenuType<?> type, final int id, final Inventory inv, final LiquidFuelThrusterBlockEntity be) {
        super(type, id, inv, be);
    }

    public static LiquidFuelThrusterMenu create(final int id, final Inventory inv, final LiquidFuelThrusterBlockEntity be) {
        return new LiquidFuelThrusterMenu(ThrusterMenuTypes.LIQUID_FUEL_THRUSTER.get(), id, inv, be);
    }

    @Override
    protected LiquidFuelThrusterBlockEntity createOnClient(final RegistryFriendlyByteBuf extraData) {
        final ClientLevel world = Minecraft.getInstance().level;
        // The position is read before the NBT. If no liquid fuel thruster is at that position,
        // null is returned.
        final BlockEntity blockEntity = world.getBlockEntity(extraData.readBlockPos());
        if (blockEntity instanceof final LiquidFuelThrusterBlockEntity thruster) {
            thruster.readClient(extraData.readNbt(), extraData.registryAccess());
            return thruster;
        }
        return null;
    }

    @Override
    protected ItemStackHandler createGhostInventory() {
        final ItemStackHandler inventory = new ItemStackHandler(2);
        // Copies keep edits in the menu away from the behaviour until saveData runs.
        inventory.setStackInSlot(0, this.contentHolder.getFrequencyBehaviour().getFirstStack().copy());
        inventory.setStackInSlot(1, this.contentHolder.getFrequencyBehaviour().getSecondStack().copy());
        return inventory;
    }

    @Override
    protected boolean allowRepeats() {
        return false;
    }

    @Override
    protected void addSlots() {
        this.addPlayerSlots(8, 84);
        // Slot 0 becomes the first frequency and slot 1 the second, matching the order used in
        // saveData.
        this.addSlot(new SlotItemHandler(this.ghostInventory, 0, 62, 24));
        this.addSlot(new SlotItemHandler(this.ghostInventory, 1, 98, 24));
    }

    @Override
    protected void saveData(final LiquidFuelThrusterBlockEntity be) {
        // The behaviour normalises both stacks and rejoins the network only when the pair actually
        // changed.
        be.getFrequencyBehaviour().setFrequencyPair(this.ghostInventory.getStackInSlot(0), this.ghostInventory.getStackInSlot(1));
    }
}

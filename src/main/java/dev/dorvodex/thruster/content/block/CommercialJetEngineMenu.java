/*
 * Gives the commercial jet engine a Create ghost-item menu with two phantom slots that hold the
 * engine's frequency item pair. The server builds it through create with the block entity. The
 * client rebuilds it from the buffer in createOnClient, which reads a block position and then NBT.
 * createGhostInventory copies the behaviour's current stacks into the slots, and saveData writes
 * them back as the new frequency pair.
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

public class CommercialJetEngineMenu extends GhostItemMenu<CommercialJetEngineBlockEntity> {

    public CommercialJetEngineMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
        super(type, id, inv, extraData);
    }

    public CommercialJetEngineMenu(MenuType<?> type, int id, Inventory inv, CommercialJetEngineBlockEntity be) {
        super(type, id, inv, be);
    }

    public static CommercialJetEngineMenu create(int id, Inventory inv, CommercialJetEngineBlockEntity be) {
        return new CommercialJetEngineMenu(ThrusterMenuTypes.COMMERCIAL_JET_ENGINE.get(), id, inv, be);
    }

    @Override
    protected CommercialJetEngineBlockEntity createOnClient(RegistryFriendlyByteBuf extraData) {
        ClientLevel world = Minecraft.getInstance().level;
        // The position is read first and the NBT second, so whatever fills the buffer must write
        // them in that order.
        BlockEntity blockEntity = world.getBlockEntity(extraData.readBlockPos());
        if (blockEntity instanceof CommercialJetEngineBlockEntity engine) {
            // Refreshes the client copy with the sent data before the screen shows it.
            engine.readClient(extraData.readNbt(), extraData.registryAccess());
            return engine;
        }
        // If no engine exists at that position, there is no content holder.
        return null;
    }

    @Override
    protected ItemStackHandler createGhostInventory() {
        ItemStackHandler inventory = new ItemStackHandler(2);
        // Copies are used so that editing the slots leaves the behaviour's stacks alone until
        // saveData runs.
        inventory.setStackInSlot(0, contentHolder.getFrequencyBehaviour().getFirstStack().copy());
        inventory.setStackInSlot(1, contentHolder.getFrequencyBehaviour().getSecondStack().copy());
        return inventory;
    }

    @Override
    protected boolean allowRepeats() {
        return false;
    }

    @Override
    protected void addSlots() {
        // The player inventory starts at x 8, y 84. The two ghost slots sit side by side at y 24,
        // with index 0 holding the first frequency item and index 1 the second.
        addPlayerSlots(8, 84);
        addSlot(new SlotItemHandler(this.ghostInventory, 0, 62, 24));
        addSlot(new SlotItemHandler(this.ghostInventory, 1, 98, 24));
    }

    @Override
    protected void saveData(CommercialJetEngineBlockEntity be) {
        // Slot 0 maps to the first stack and slot 1 to the second, matching the order used in
        // createGhostInventory.
        be.getFrequencyBehaviour().setFrequencyPair(this.ghostInventory.getStackInSlot(0), this.ghostInventory.getStackInSlot(1));
    }
}

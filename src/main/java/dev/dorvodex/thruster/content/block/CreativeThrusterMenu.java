/*
 * Ghost-item menu for the creative thruster, with two phantom slots for its frequency item pair.
 * The server opens it through create with the block entity. On the client, createOnClient reads a
 * block position and then NBT to find and refresh the same thruster. The slots start as copies of
 * the behaviour's stacks, and saveData stores them back as the pair.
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

public class CreativeThrusterMenu extends GhostItemMenu<CreativeThrusterBlockEntity> {

    public CreativeThrusterMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
        super(type, id, inv, extraData);
    }

    public CreativeThrusterMenu(MenuType<?> type, int id, Inventory inv, CreativeThrusterBlockEntity be) {
        super(type, id, inv, be);
    }

    public static CreativeThrusterMenu create(int id, Inventory inv, CreativeThrusterBlockEntity be) {
        return new CreativeThrusterMenu(ThrusterMenuTypes.CREATIVE_THRUSTER.get(), id, inv, be);
    }

    @Override
    protected CreativeThrusterBlockEntity createOnClient(RegistryFriendlyByteBuf extraData) {
        ClientLevel world = Minecraft.getInstance().level;
        // The buffer must carry the position before the NBT, the order in which they are read
        // here.
        BlockEntity blockEntity = world.getBlockEntity(extraData.readBlockPos());
        if (blockEntity instanceof CreativeThrusterBlockEntity thruster) {
            // Loads the sent data into the client's thruster before the screen uses it.
            thruster.readClient(extraData.readNbt(), extraData.registryAccess());
            return thruster;
        }
        // Any other block entity, or none at all, yields no content holder.
        return null;
    }

    @Override
    protected ItemStackHandler createGhostInventory() {
        ItemStackHandler inventory = new ItemStackHandler(2);
        // Copies keep menu edits out of the behaviour until saveData.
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
        // Player slots start at x 8, y 84. The ghost slots are at x 62 and x 98 on row y 24,
        // indices 0 and 1.
        addPlayerSlots(8, 84);
        addSlot(new SlotItemHandler(this.ghostInventory, 0, 62, 24));
        addSlot(new SlotItemHandler(this.ghostInventory, 1, 98, 24));
    }

    @Override
    protected void saveData(CreativeThrusterBlockEntity be) {
        // Slot order matches createGhostInventory: 0 is the first stack, 1 the second.
        be.getFrequencyBehaviour().setFrequencyPair(this.ghostInventory.getStackInSlot(0), this.ghostInventory.getStackInSlot(1));
    }
}

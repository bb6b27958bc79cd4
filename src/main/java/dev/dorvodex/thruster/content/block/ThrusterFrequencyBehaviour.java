/*
 * Lets a block entity receive signals from Create's redstone link network, keyed by an ordered
 * pair of frequency items, without ever transmitting. On the server it joins the network in
 * initialize and leaves in unload. Received strength is forwarded unchanged to the owner's
 * callback. Both frequencies are saved as item stacks, and setFrequencyPair moves the registration
 * to a new key by removing, updating and then re-adding it.
 */
package dev.dorvodex.thruster.content.block;

import com.simibubi.create.Create;
import com.simibubi.create.content.redstone.link.IRedstoneLinkable;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.function.IntConsumer;

import net.createmod.catnip.data.Couple;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrusterFrequencyBehaviour extends BlockEntityBehaviour implements IRedstoneLinkable {

    public static final BehaviourType<ThrusterFrequencyBehaviour> TYPE = new BehaviourType<>("thruster_frequency");

    /**
     * In the liquid fuel thruster this is setReceivedSignal, which clamps the value and applies
     * it.
     */
    private final IntConsumer signalCallback;
    private RedstoneLinkNetworkHandler.Frequency frequencyFirst;
    private RedstoneLinkNetworkHandler.Frequency frequencySecond;

    public ThrusterFrequencyBehaviour(final SmartBlockEntity be, final IntConsumer signalCallback) {
        super(be);
        // Both frequencies stay EMPTY until they are read from NBT or set from the menu.
        this.frequencyFirst = RedstoneLinkNetworkHandler.Frequency.EMPTY;
        this.frequencySecond = RedstoneLinkNetworkHandler.Frequency.EMPTY;
        this.signalCallback = signalCallback;
    }

    @Override
    public boolean isListening() {
        return true;
    }

    @Override
    public int getTransmittedStrength() {
        return 0;
    }

    @Override
    public void setReceivedStrength(final int networkPower) {
        this.signalCallback.accept(networkPower);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Network registration happens only on the server side.
        if (this.getWorld().isClientSide) {
            return;
        }
        Create.REDSTONE_LINK_NETWORK_HANDLER.addToNetwork(this.getWorld(), this);
    }

    @Override
    public void unload() {
        super.unload();
        if (this.getWorld().isClientSide) {
            return;
        }
        Create.REDSTONE_LINK_NETWORK_HANDLER.removeFromNetwork(this.getWorld(), this);
    }

    @Override
    public Couple<RedstoneLinkNetworkHandler.Frequency> getNetworkKey() {
        // The order matters: the pair first then second forms a different key from second then
        // first.
        return Couple.create(this.frequencyFirst, this.frequencySecond);
    }

    @Override
    public BlockPos getLocation() {
        return this.getPos();
    }

    @Override
    public boolean isSafeNBT() {
        return true;
    }

    @Override
    public void write(final CompoundTag nbt, final HolderLookup.Provider registries, final boolean clientPacket) {
        super.write(nbt, registries, clientPacket);
        // An empty frequency is saved as an empty compound and parses back to an empty stack.
        nbt.put("FrequencyFirst", this.frequencyFirst.getStack().saveOptional(registries));
        nbt.put("FrequencySecond", this.frequencySecond.getStack().saveOptional(registries));
    }

    @Override
    public void read(final CompoundTag nbt, final HolderLookup.Provider registries, final boolean clientPacket) {
        super.read(nbt, registries, clientPacket);
        // A missing key yields an empty compound, so the frequency becomes EMPTY.
        this.frequencyFirst = RedstoneLinkNetworkHandler.Frequency.of(ItemStack.parseOptional(registries, nbt.getCompound("FrequencyFirst")));
        this.frequencySecond = RedstoneLinkNetworkHandler.Frequency.of(ItemStack.parseOptional(registries, nbt.getCompound("FrequencySecond")));
    }

    public void setFrequencyPair(ItemStack first, ItemStack second) {
        first = normalize(first);
        second = normalize(second);
        // Compares item and components only, since both stacks were already reduced to a count of
        // 1.
        final boolean changed = !ItemStack.isSameItemSameComponents(first, this.frequencyFirst.getStack())
                || !ItemStack.isSameItemSameComponents(second, this.frequencySecond.getStack());

        if (changed) {
            // Removal happens before the fields are replaced, so it still uses the old key.
            Create.REDSTONE_LINK_NETWORK_HANDLER.removeFromNetwork(this.getWorld(), this);
        }

        // Fields are assigned even when nothing changed, but the sync and re-registration below
        // are skipped.
        this.frequencyFirst = RedstoneLinkNetworkHandler.Frequency.of(first);
        this.frequencySecond = RedstoneLinkNetworkHandler.Frequency.of(second);

        if (!changed) {
            return;
        }

        // The owner is synced, then joins the network again under the new pair.
        this.blockEntity.sendData();
        Create.REDSTONE_LINK_NETWORK_HANDLER.addToNetwork(this.getWorld(), this);
    }

    public ItemStack getFirstStack() {
        return this.frequencyFirst.getStack();
    }

    public ItemStack getSecondStack() {
        return this.frequencySecond.getStack();
    }

    /**
     * For example, a stack of 16 becomes a copy holding 1, and any empty stack becomes
     * ItemStack.EMPTY.
     */
    private static ItemStack normalize(final ItemStack stack) {
        if (stack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        final ItemStack normalized = stack.copy();
        normalized.setCount(1);
        return normalized;
    }

    /**
     * False if the chunk is unloaded, the entity is removed, the position is not loaded, or a
     * different block entity now sits at that position.
     */
    public boolean isAlive() {
        final Level level = this.getWorld();
        final BlockPos pos = this.getPos();
        if (this.blockEntity.isChunkUnloaded() || this.blockEntity.isRemoved() || !level.isLoaded(pos)) {
            return false;
        }
        return level.getBlockEntity(pos) == this.blockEntity;
    }

    @Override
    public BehaviourType<?> getType() {
        return TYPE;
    }
}

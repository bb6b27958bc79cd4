package dev.dorvodex.thruster.content.flap.dual_link;

import com.simibubi.create.Create;
import com.simibubi.create.content.redstone.link.IRedstoneLinkable;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.function.IntConsumer;

import net.createmod.catnip.data.Couple;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Listen-only redstone-link endpoint for one face of a smart flap bearing; its two slots on that
 * face hold the frequency pair.
 */
public class DualLinkBehaviour extends BlockEntityBehaviour implements IRedstoneLinkable {

    public static final BehaviourType<DualLinkBehaviour> FRONT_TYPE = new BehaviourType<>("dual_link_front");
    public static final BehaviourType<DualLinkBehaviour> BACK_TYPE = new BehaviourType<>("dual_link_back");
    /**
     * Slots are 5/16 boxes on the face at mid height, centred at 5.5/16 and 10.5/16 across it.
     */
    private static final double SLOT_OFFSET = 2.5 / 16;
    private static final double SLOT_HALF_SIZE = 2.5 / 16;

    private final boolean front;
    private final IntConsumer signalCallback;
    private Frequency frequencyFirst = Frequency.EMPTY;
    private Frequency frequencySecond = Frequency.EMPTY;

    public DualLinkBehaviour(SmartBlockEntity be, boolean front, IntConsumer signalCallback) {
        super(be);
        this.front = front;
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
    public void setReceivedStrength(int networkPower) {
        this.signalCallback.accept(networkPower);
    }

    @Override
    public void initialize() {
        super.initialize();
        if (!this.getWorld().isClientSide) {
            Create.REDSTONE_LINK_NETWORK_HANDLER.addToNetwork(this.getWorld(), this);
        }
    }

    @Override
    public void unload() {
        super.unload();
        if (!this.getWorld().isClientSide) {
            Create.REDSTONE_LINK_NETWORK_HANDLER.removeFromNetwork(this.getWorld(), this);
        }
    }

    @Override
    public Couple<Frequency> getNetworkKey() {
        return Couple.create(this.frequencyFirst, this.frequencySecond);
    }

    @Override
    public BlockPos getLocation() {
        return this.getPos();
    }

    @Override
    public boolean isAlive() {
        return !this.blockEntity.isRemoved() && this.getWorld().getBlockEntity(this.getPos()) == this.blockEntity;
    }

    /**
     * A changed item leaves the old network and joins the new one.
     */
    public void setFrequency(boolean first, ItemStack stack) {
        // Frequency.of keeps a one-item copy, so the stack's count never matters.
        Frequency frequency = Frequency.of(stack);
        if (frequency.equals(first ? this.frequencyFirst : this.frequencySecond)) {
            return;
        }
        Create.REDSTONE_LINK_NETWORK_HANDLER.removeFromNetwork(this.getWorld(), this);
        if (first) {
            this.frequencyFirst = frequency;
        } else {
            this.frequencySecond = frequency;
        }
        this.blockEntity.sendData();
        Create.REDSTONE_LINK_NETWORK_HANDLER.addToNetwork(this.getWorld(), this);
    }

    /**
     * Seen from outside the face, the first slot is on the left.
     */
    public boolean testHit(boolean first, Vec3 hit) {
        Direction face = DualLinkHandler.getFrontFacing(this.blockEntity.getBlockState());
        if (!this.front) {
            face = face.getOpposite();
        }
        Vec3 centre = Vec3.atCenterOf(this.getPos())
                .relative(face, 0.5)
                .relative(face.getClockWise(), first ? SLOT_OFFSET : -SLOT_OFFSET);
        Vec3 offset = hit.subtract(centre);
        return Math.abs(offset.x) <= SLOT_HALF_SIZE && Math.abs(offset.y) <= SLOT_HALF_SIZE && Math.abs(offset.z) <= SLOT_HALF_SIZE;
    }

    @Override
    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(nbt, registries, clientPacket);
        String prefix = this.front ? "Front" : "Back";
        nbt.put(prefix + "FrequencyFirst", this.frequencyFirst.getStack().saveOptional(registries));
        nbt.put(prefix + "FrequencySecond", this.frequencySecond.getStack().saveOptional(registries));
    }

    @Override
    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(nbt, registries, clientPacket);
        String prefix = this.front ? "Front" : "Back";
        this.frequencyFirst = Frequency.of(ItemStack.parseOptional(registries, nbt.getCompound(prefix + "FrequencyFirst")));
        this.frequencySecond = Frequency.of(ItemStack.parseOptional(registries, nbt.getCompound(prefix + "FrequencySecond")));
    }

    @Override
    public BehaviourType<?> getType() {
        return this.front ? FRONT_TYPE : BACK_TYPE;
    }
}

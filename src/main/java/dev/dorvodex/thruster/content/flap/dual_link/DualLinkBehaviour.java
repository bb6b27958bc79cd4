package dev.dorvodex.thruster.content.flap.dual_link;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;

import dev.dorvodex.thruster.content.block.ThrusterFrequencyBehaviour;

import java.util.function.IntConsumer;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Listen-only redstone-link endpoint for one face of a smart flap bearing; its two slots on that
 * face hold the frequency pair. The link itself is the thrusters' frequency behaviour.
 */
public class DualLinkBehaviour extends ThrusterFrequencyBehaviour {

    /**
     * There are two types because behaviours are looked up by type: one type would let the back
     * link replace the front one.
     */
    public static final BehaviourType<DualLinkBehaviour> FRONT_TYPE = new BehaviourType<>("dual_link_front");
    public static final BehaviourType<DualLinkBehaviour> BACK_TYPE = new BehaviourType<>("dual_link_back");
    /**
     * Slots are 5/16 boxes on the face at mid height, centred at 5.5/16 and 10.5/16 across it.
     */
    private static final double SLOT_OFFSET = 2.5 / 16;
    private static final double SLOT_HALF_SIZE = 2.5 / 16;
    /**
     * The keys the frequency behaviour writes for its two items; write and read carry exactly
     * these.
     */
    private static final String[] KEYS = {"FrequencyFirst", "FrequencySecond"};

    private final boolean front;

    public DualLinkBehaviour(SmartBlockEntity be, boolean front, IntConsumer signalCallback) {
        super(be, signalCallback);
        this.front = front;
    }

    /**
     * A changed item leaves the old network and joins the new one; the other item stays.
     */
    public void setFrequency(boolean first, ItemStack stack) {
        this.setFrequencyPair(first ? stack : this.getFirstStack(), first ? this.getSecondStack() : stack);
    }

    /**
     * Seen from outside the face, the first slot is on the left.
     */
    public boolean testHit(boolean first, Vec3 hit) {
        // The front link tests the front face, and the back link tests the opposite face.
        Direction face = DualLinkHandler.getFrontFacing(this.blockEntity.getBlockState());
        if (!this.front) {
            face = face.getOpposite();
        }
        // Slot centre: the face centre, moved 2.5/16 along the face's clockwise side. For the east
        // face of a block at the origin, the first slot sits at z 0.656 and the second at z 0.344.
        Vec3 centre = Vec3.atCenterOf(this.getPos())
                .relative(face, 0.5)
                .relative(face.getClockWise(), first ? SLOT_OFFSET : -SLOT_OFFSET);
        Vec3 offset = hit.subtract(centre);
        // A box test on all three axes; a hit lies on the face, so its offset along the face
        // normal is near zero.
        return Math.abs(offset.x) <= SLOT_HALF_SIZE && Math.abs(offset.y) <= SLOT_HALF_SIZE && Math.abs(offset.z) <= SLOT_HALF_SIZE;
    }

    /**
     * Both links share the block entity's tag, so each keeps its keys under its face's prefix.
     */
    @Override
    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        CompoundTag own = new CompoundTag();
        super.write(own, registries, clientPacket);
        for (String key : KEYS) {
            // For example, the front link stores FrequencyFirst as FrontFrequencyFirst.
            nbt.put(this.prefix() + key, own.get(key));
        }
    }

    @Override
    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        CompoundTag own = new CompoundTag();
        for (String key : KEYS) {
            // An absent key becomes an empty compound, since getCompound returns one for missing
            // keys.
            own.put(key, nbt.getCompound(this.prefix() + key));
        }
        super.read(own, registries, clientPacket);
    }

    private String prefix() {
        return this.front ? "Front" : "Back";
    }

    @Override
    public BehaviourType<?> getType() {
        return this.front ? FRONT_TYPE : BACK_TYPE;
    }
}

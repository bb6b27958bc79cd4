package dev.dorvodex.thruster.content.flap;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import dev.dorvodex.thruster.content.flap.dual_link.DualLinkHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FlapBearingBlockEntity extends KineticBlockEntity {
    /**
     * Tilt at signal 15; a weaker signal tilts proportionally, e.g. 5 gives 10 degrees.
     */
    public static final float MAX_ANGLE = 30.0F;
    /**
     * As a mechanical bearing turns: 16 rpm moves 4.8 degrees a tick.
     */
    private static final float DEGREES_PER_RPM_TICK = 0.3F;

    protected FlapContraption contraption;
    protected float angle;

    public FlapBearingBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        // Only a turning bearing assembles and moves; a stopped one holds its angle.
        if (this.level.isClientSide || this.getSpeed() == 0) {
            return;
        }
        // Assembly is retried on every turning tick until it succeeds; a failed try leaves
        // contraption null.
        if (this.contraption == null) {
            FlapContraption flap = new FlapContraption();
            if (flap.assemble(this.level, this.worldPosition)) {
                this.contraption = flap;
            }
        }
        // The signal runs from -15 to 15, so the target runs from -30 to 30: 15 gives 30 and -5
        // gives -10.
        float target = this.getTiltSignal() / 15.0F * MAX_ANGLE;
        // Only the speed's size counts, so a reversed shaft tilts the same way.
        float step = Math.abs(this.getSpeed()) * DEGREES_PER_RPM_TICK;
        float delta = target - this.angle;
        // An exact compare works here, because the step below lands exactly on the target.
        if (delta == 0) {
            return;
        }
        // Snaps to the target once it is within one step, so the angle never overshoots. At 4.8
        // degrees a step, going from 0 to 30 takes 7 ticks, and the last step is 1.2.
        this.angle = Math.abs(delta) <= step ? target : this.angle + Math.signum(delta) * step;
        this.setChanged();
        // Synced so the client renderer draws the new angle.
        this.sendData();
    }

    /**
     * Front side signal minus back side signal; zero brings the flap level.
     */
    protected int getTiltSignal() {
        Direction front = DualLinkHandler.getFrontFacing(this.getBlockState());
        Direction back = front.getOpposite();
        return this.level.getSignal(this.worldPosition.relative(front), front)
                - this.level.getSignal(this.worldPosition.relative(back), back);
    }

    public float getAngle() {
        return this.angle;
    }

    @Override
    public void setRemoved() {
        // Puts the gathered blocks back where they were taken from.
        if (this.contraption != null) {
            this.contraption.addBlocksToWorld(this.level);
            this.contraption = null;
        }
        super.setRemoved();
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.putFloat("Angle", this.angle);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // A tag without Angle reads as 0, which is a level flap.
        this.angle = tag.getFloat("Angle");
    }
}

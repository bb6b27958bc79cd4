package dev.dorvodex.thruster.content.tilt_adapter;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.transmission.sequencer.SequencedGearshiftBlockEntity.SequenceContext;
import com.simibubi.create.content.kinetics.transmission.sequencer.SequencerInstructions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Drives a mechanical bearing on its front to a tilt set by redstone. Each change of target is one
 * TURN_ANGLE move of the difference at the incoming speed; between moves the output stands still.
 */
public class TiltAdapterBlockEntity extends KineticBlockEntity {
    /**
     * Tilt at full signal (15): a quarter turn, 6 degrees per signal level.
     */
    public static final float MAX_ANGLE = 90.0F;
    // Degrees a tick per rpm, as a mechanical bearing turns.
    private static final float DEGREES_PER_RPM_TICK = 0.3F;

    /**
     * Not saved: it is rebuilt from the neighbours on load and on every neighbour change.
     */
    protected float targetAngle;
    // The angle the bearing was last sent to (a move in progress counts as done).
    protected float sentAngle;
    // +1 or -1 while a move turns the bearing's angle up or down, 0 while it stands still.
    protected int moveDirection;
    /**
     * Degrees left in the current move; once this is at or below zero, the next tick sends the
     * stop.
     */
    protected float remainingDegrees;
    protected SequenceContext moveContext;

    public TiltAdapterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The target is not saved, so it is read fresh from the side signals when loaded.
        this.updateTarget();
    }

    /**
     * Signal on the positive side minus signal on the negative side, scaled to MAX_ANGLE.
     */
    public void updateTarget() {
        Direction positive = TiltAdapterBlock.getPositiveSide(this.getBlockState());
        Direction negative = positive.getOpposite();
        int signal = this.level.getSignal(this.worldPosition.relative(positive), positive)
                - this.level.getSignal(this.worldPosition.relative(negative), negative);
        // Example: 5 on the positive side and 0 on the negative gives 30; the range -15..15 maps
        // to -90..90.
        this.targetAngle = signal * MAX_ANGLE / 15.0F;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level.isClientSide) {
            return;
        }

        if (this.moveDirection != 0) {
            // Counts down what the bearing turns; the stop goes out the tick after the count runs
            // out, so the bearing has used up its limit whichever of the two ticks first.
            if (this.remainingDegrees <= 0) {
                this.setOutput(0, null);
            } else {
                // At 16 rpm this counts down 4.8 a tick, so a 30 degree move runs out after 7
                // ticks.
                this.remainingDegrees -= Math.abs(this.getSpeed()) * DEGREES_PER_RPM_TICK;
            }
            return;
        }

        // A new target waits for the current move to end and for incoming rotation.
        float delta = this.targetAngle - this.sentAngle;
        // An exact compare works, because sentAngle is assigned from targetAngle itself.
        if (delta == 0 || this.getSpeed() == 0) {
            return;
        }
        // The move covers only the difference: going from 30 to -30 is one 60 degree turn.
        SequenceContext context = new SequenceContext(SequencerInstructions.TURN_ANGLE, Math.abs(delta));
        // Returning to zero snaps the bearing to exactly 0 once the move ends (MechanicalBearingMixin).
        ((ISnappingSequenceContext) (Object) context).setSnapToZero(this.targetAngle == 0);
        this.remainingDegrees = Math.abs(delta);
        // Recorded before the move runs, so a target changed during the move is measured from
        // where this move ends.
        this.sentAngle = this.targetAngle;
        // A positive delta turns the bearing's angle up.
        this.setOutput(delta > 0 ? 1 : -1, context);
    }

    /**
     * Re-sends the rotation to the bearing. The stop carries a null context so the bearing resets
     * its limit to -1; under a snapping context the mixin would keep the used-up limit of 0.
     */
    protected void setOutput(int direction, SequenceContext context) {
        this.moveDirection = direction;
        this.moveContext = context;
        // Detaching and reattaching makes the network pick up the front face's new modifier and
        // context.
        this.detachKinetics();
        this.attachKinetics();
        this.setChanged();
        this.sendData();
    }

    @Override
    public float getRotationSpeedModifier(Direction face) {
        if (face != this.getBlockState().getValue(TiltAdapterBlock.FACING)) {
            // The back face, and any other face, passes rotation through unchanged.
            return 1;
        }
        // The sign follows the incoming rotation, so a positive move always turns the angle up.
        return this.moveDirection * Math.signum(this.getSpeed());
    }

    @Override
    public SequenceContext getOutputContext(Direction face) {
        // The same context is given for every face; it is null while no move runs.
        return this.moveContext;
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.putFloat("SentAngle", this.sentAngle);
        tag.putInt("MoveDirection", this.moveDirection);
        // Saved with the direction, so the countdown keeps its place across saves.
        tag.putFloat("RemainingDegrees", this.remainingDegrees);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        this.sentAngle = tag.getFloat("SentAngle");
        this.moveDirection = tag.getInt("MoveDirection");
        this.remainingDegrees = tag.getFloat("RemainingDegrees");
    }
}

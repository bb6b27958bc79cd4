/*
 * Extends the mechanical bearing so that a sequenced gearshift step flagged for snapping can reset
 * the bearing angle to zero once rotation stops. At the head of each server tick, one hook copies
 * the sequence context's snap flag into a bearing field. After the tick writes the assemble flag,
 * a second hook zeroes the angle if the bearing is in rotate-never-place mode, is stopped, and its
 * sequenced limit has run out. Around speed changes, the limit is saved at the start and written
 * back at the end, so a snapping sequence keeps its remaining limit.
 */
package dev.dorvodex.thruster.mixin.feature.tilt_adapter;

import com.simibubi.create.content.contraptions.IControlContraption;
import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollOptionBehaviour;

import dev.dorvodex.thruster.content.tilt_adapter.ISnappingSequenceContext;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MechanicalBearingBlockEntity.class, remap = false)
public abstract class MechanicalBearingMixin extends KineticBlockEntity
{   
    @Shadow(remap = false)
    protected ScrollOptionBehaviour<IControlContraption.RotationMode> movementMode;
    
    @Shadow(remap = false)
    protected float angle;

    @Shadow(remap = false)
    protected double sequencedAngleLimit;

    @Unique
    private boolean dorvodex_thruster$shouldSnapOnStop;
    /**
     * A value of -1 means no limit is saved; the restore hook only acts on values of zero or more.
     */
    @Unique
    private double dorvodex_thruster$capturedOldLimit = -1.0;

    protected MechanicalBearingMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Inject(method = "onSpeedChanged", at = @At("HEAD"), remap = false)
    private void dorvodex_thruster$captureOldLimit(float prevSpeed, CallbackInfo ci) {
        
        if ((Object) sequenceContext instanceof ISnappingSequenceContext) {
            dorvodex_thruster$capturedOldLimit = this.sequencedAngleLimit;
        } else {
            // Clearing the value to -1 stops a limit saved during an earlier snapping step from
            // being restored later.
            dorvodex_thruster$capturedOldLimit = -1.0;
        }
    }

    @Inject(method = "onSpeedChanged", at = @At("TAIL"), remap = false)
    private void dorvodex_thruster$fixLimitReset(float prevSpeed, CallbackInfo ci) {
        
        if (dorvodex_thruster$capturedOldLimit >= 0.0 && (Object) sequenceContext instanceof ISnappingSequenceContext) {
            
            // Puts back the limit saved at entry, undoing any change the original method made to
            // it.
            this.sequencedAngleLimit = dorvodex_thruster$capturedOldLimit;
        }
    }

    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private void dorvodex_thruster$captureSnapFlag(CallbackInfo ci) {
        Level level = this.getLevel();
        // On the client, or with no context, the previous flag is left as it was.
        if (level == null || level.isClientSide || sequenceContext == null) return;

        if ((Object) sequenceContext instanceof ISnappingSequenceContext snapContext) {
            dorvodex_thruster$shouldSnapOnStop = snapContext.shouldSnapToZero();
        } else {
            dorvodex_thruster$shouldSnapOnStop = false;
        }
    }

    @Inject(
        method = "tick", 
        at = @At(value = "FIELD", target = "Lcom/simibubi/create/content/contraptions/bearing/MechanicalBearingBlockEntity;assembleNextTick:Z", opcode = org.objectweb.asm.Opcodes.PUTFIELD, shift = At.Shift.AFTER, remap = false),
        remap = false
    )
    private void dorvodex_thruster$onTickSnapCheck(CallbackInfo ci)
    {
        Level level = this.getLevel();
        if (level == null || level.isClientSide) return;

        if (this.movementMode.get() != IControlContraption.RotationMode.ROTATE_NEVER_PLACE) return;

        if (this.getSpeed() == 0 && this.dorvodex_thruster$shouldSnapOnStop) 
        {
            
            // The 1e-3 tolerance treats a leftover limit such as 0.0004 as spent, which absorbs
            // floating-point remainders.
            if (this.sequencedAngleLimit <= 1e-3f) 
            {
                this.dorvodex_thruster$shouldSnapOnStop = false;
                this.angle = 0.0f;
                // setChanged marks the block entity for saving, and sendData syncs the zeroed
                // angle to clients.
                this.setChanged();
                this.sendData();
            }

        }
    }
}

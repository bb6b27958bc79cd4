/*
 * Adds a snap-to-zero flag to every sequenced gearshift sequence context and exposes it through
 * the snapping interface, so the bearing mixin can read it each tick.
 */
package dev.dorvodex.thruster.mixin.feature.tilt_adapter;

import com.simibubi.create.content.kinetics.transmission.sequencer.SequencedGearshiftBlockEntity;

import dev.dorvodex.thruster.content.tilt_adapter.ISnappingSequenceContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SequencedGearshiftBlockEntity.SequenceContext.class)
public class SequenceContextMixin implements ISnappingSequenceContext 
{
    @Unique
    private boolean dorvodex_thruster$shouldSnap;

    @Override
    public void setSnapToZero(boolean snap) 
    {
        this.dorvodex_thruster$shouldSnap = snap;
    }

    @Override
    public boolean shouldSnapToZero() 
    {
        return this.dorvodex_thruster$shouldSnap;
    }
}

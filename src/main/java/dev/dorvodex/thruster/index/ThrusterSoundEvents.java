/*
 * Registers the addon's looping thruster sound through a deferred register keyed by the mod id;
 * the holder only resolves once the register is attached to the mod event bus.
 */
package dev.dorvodex.thruster.index;

import dev.dorvodex.thruster.ThrusterAddon;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ThrusterSoundEvents
{
    public static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create(Registries.SOUND_EVENT, ThrusterAddon.MOD_ID);

    /**
     * A variable-range event makes the sound's audible distance scale with playback volume instead
     * of using a fixed range.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> THRUSTER_LOOP = REGISTER.register("thruster_loop", () -> SoundEvent.createVariableRangeEvent(ThrusterAddon.path("thruster_loop")));

    private ThrusterSoundEvents() {
    }
}

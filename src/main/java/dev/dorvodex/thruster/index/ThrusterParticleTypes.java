/*
 * Declares the addon's particle types in a NeoForge deferred register under the mod id. The single
 * plume entry becomes available once the register has processed its entries.
 */
package dev.dorvodex.thruster.index;

import dev.dorvodex.thruster.ThrusterAddon;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ThrusterParticleTypes {


    private ThrusterParticleTypes() {}

    /**
     * This register still has to be attached to the mod event bus to take effect.
     */
    public static final DeferredRegister<ParticleType<?>> REGISTER = DeferredRegister.create(Registries.PARTICLE_TYPE, ThrusterAddon.MOD_ID);

    /**
     * The false argument is SimpleParticleType's overrideLimiter flag. Plume particles therefore
     * stay subject to the client's particle limit.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PLUME =
            REGISTER.register("plume", () -> new SimpleParticleType(false) {});
}

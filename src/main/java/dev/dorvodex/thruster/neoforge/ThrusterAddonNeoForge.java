/*
 * Mod entry point that attaches the registrate, the particle register and the sound register to
 * the mod event bus, then runs the shared initialisation.
 */
package dev.dorvodex.thruster.neoforge;

import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.index.ThrusterParticleTypes;
import dev.dorvodex.thruster.index.ThrusterSoundEvents;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(ThrusterAddon.MOD_ID)
public class ThrusterAddonNeoForge {
    public ThrusterAddonNeoForge(IEventBus modBus, ModContainer modContainer) {
        ThrusterAddon.getRegistrate().registerEventListeners(modBus);
        ThrusterParticleTypes.REGISTER.register(modBus);
        ThrusterSoundEvents.REGISTER.register(modBus);
        // Called last, after every register is bound to the bus.
        ThrusterAddon.init();

    }
}

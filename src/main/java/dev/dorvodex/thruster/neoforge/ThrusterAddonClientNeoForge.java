/*
 * Client-only mod-bus listener that links the plume particle type to its sprite-set factory and
 * loads partial models during client setup.
 */
package dev.dorvodex.thruster.neoforge;

import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.client.ThrusterPartialModels;
import dev.dorvodex.thruster.client.particle.ThrusterPlumeParticle;
import dev.dorvodex.thruster.index.ThrusterParticleTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = ThrusterAddon.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ThrusterAddonClientNeoForge {
    private ThrusterAddonClientNeoForge() {
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Sprite-set registration gives the factory the particle's textures; it has to happen in
        // this event, before any particles spawn.
        event.registerSpriteSet(ThrusterParticleTypes.PLUME.get(), ThrusterPlumeParticle.Factory::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the init to the main thread, because setup events may run in
        // parallel.
        event.enqueueWork(ThrusterPartialModels::init);
    }
}

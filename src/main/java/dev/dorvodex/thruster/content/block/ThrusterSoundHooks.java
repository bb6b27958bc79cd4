/*
 * Forwards a thruster's client tick to the loop-sound controller, and does nothing when the level
 * is missing or on the server.
 */
package dev.dorvodex.thruster.content.block;

import dev.dorvodex.thruster.client.sound.ThrusterLoopSoundController;

public final class ThrusterSoundHooks {

    private ThrusterSoundHooks() {
    }

    public static void clientTick(final AbstractThrusterBlockEntity blockEntity) {
        if (blockEntity.getLevel() == null || !blockEntity.getLevel().isClientSide()) {
            return;
        }
        ThrusterLoopSoundController.tick(blockEntity);
    }
}

/*
 * Keeps at most one looping sound per thruster position on the client, using a static map keyed by
 * BlockPos. Each call starts and registers a new ThrusterLoopSoundInstance when the thruster is
 * active and no live sound exists for it, and stops and forgets the sound once the thruster
 * reports inactive.
 */
package dev.dorvodex.thruster.client.sound;

import dev.dorvodex.thruster.content.block.AbstractThrusterBlockEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public final class ThrusterLoopSoundController {
    /**
     * This map is shared by every thruster, and an entry is removed only when a tick finds its
     * thruster inactive.
     */
    private static final Map<BlockPos, ThrusterLoopSoundInstance> ACTIVE_SOUNDS = new HashMap<>();

    private ThrusterLoopSoundController() {
    }

    public static void tick(AbstractThrusterBlockEntity blockEntity) {
        Minecraft minecraft = Minecraft.getInstance();
        // While the game is paused or no level is loaded, nothing is started or stopped.
        if (minecraft.level == null || minecraft.isPaused()) {
            return;
        }

        BlockPos pos = blockEntity.getBlockPos();
        ThrusterLoopSoundInstance current = ACTIVE_SOUNDS.get(pos);

        if (!blockEntity.isActive()) {
            if (current != null) {
                current.requestStop();
                ACTIVE_SOUNDS.remove(pos);
            }
            return;
        }

        // isStopped catches an instance that stopped itself in its own tick, so a fresh one
        // replaces it while the thruster stays active.
        if (current == null || current.isStopped()) {
            ThrusterLoopSoundInstance created = new ThrusterLoopSoundInstance(blockEntity);
            ACTIVE_SOUNDS.put(pos, created);
            minecraft.getSoundManager().play(created);
        }
    }
}

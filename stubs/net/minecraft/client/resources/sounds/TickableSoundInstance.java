// Stand-in for Minecraft's TickableSoundInstance (the host is not rebuilt): a self-updating sound.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean isStopped();
    void tick();
}

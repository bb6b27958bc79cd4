// Stand-in for Minecraft's ParticleOptions (the host is not rebuilt): particle options.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}

// Stand-in for Minecraft's ParticleOptions: particle options.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}

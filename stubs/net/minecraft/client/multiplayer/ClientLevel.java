// Stand-in for Minecraft's ClientLevel: the mirror; hands out particles.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

/**
 * Particles are always created here, with none of the distance or settings culling that Minecraft
 * applies.
 */
public class ClientLevel extends Level {
	public ClientLevel() { super(true); }
	public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, dx, dy, dz);
	}
}

// Stand-in for Minecraft's Particle: moves and ages.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.util.*;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.create();
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected float gravity, friction = 0.98F;
	protected boolean hasPhysics = true, removed;
	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		setPos(x, y, z);
		xo = x; yo = y; zo = z;
		lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}
	public void tick() {
		xo = x; yo = y; zo = z;
		if (age++ >= lifetime) { remove(); return; }
		yd -= 0.04 * gravity;
		// Moves without collision whatever hasPhysics says, unlike Minecraft's Particle, which
		// moves through move() and stops against blocks.
		setPos(x + xd, y + yd, z + zd);
		xd *= friction; yd *= friction; zd *= friction;
	}
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
	public abstract ParticleRenderType getRenderType();
	public String toString() { return String.format("%s at (%.2f, %.2f, %.2f) age %d/%d", getClass().getSimpleName(), x, y, z, age, lifetime); }
}

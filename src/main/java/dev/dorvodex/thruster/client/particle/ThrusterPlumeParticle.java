package dev.dorvodex.thruster.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * One puff of thruster exhaust: it leaves the nozzle with the motion it was spawned with, slows
 * down, and runs through its sprites until its lifetime ends.
 */
public class ThrusterPlumeParticle extends TextureSheetParticle {
    // Half the speed is kept each tick: a puff at full throttle (4 blocks a tick) goes 8 blocks.
    private static final float FRICTION = 0.5F;

    private final SpriteSet sprites;

    protected ThrusterPlumeParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        // Set here, as the base constructor with motion would randomise it.
        this.xd = dx;
        this.yd = dy;
        this.zd = dz;
        this.friction = FRICTION;
        // No gravity and no collision, so a puff flies straight along its spawn motion, through
        // blocks.
        this.gravity = 0.0F;
        this.hasPhysics = false;
        // Lifetime is 8 to 12 ticks, as nextInt(5) gives 0 to 4.
        this.lifetime = 8 + this.random.nextInt(5);
        this.setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        // The base tick ages, expires, moves and slows the particle.
        super.tick();
        // The frame follows age over lifetime, so a shorter-lived puff runs through its sprites
        // faster.
        this.setSpriteFromAge(this.sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Drawn with blending, so the sprite's alpha shows.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    /**
     * Builds a plume for each spawn of its particle type; all puffs share the one sprite set.
     */
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new ThrusterPlumeParticle(level, x, y, z, dx, dy, dz, sprites);
        }
    }
}

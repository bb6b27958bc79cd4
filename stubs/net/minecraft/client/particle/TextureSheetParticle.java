// Stand-in for Minecraft's TextureSheetParticle: a sprite particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;

/**
 * Holds a sprite but draws nothing, unlike Minecraft's version, which renders it as a quad.
 */
public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	public void setSpriteFromAge(SpriteSet sprites) { if (!removed) sprite = sprites.get(age, lifetime); }
	public String toString() { return super.toString() + " sprite " + sprite; }
}

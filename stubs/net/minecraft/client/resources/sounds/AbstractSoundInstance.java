// Stand-in for Minecraft's AbstractSoundInstance: sound fields.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation location;
	protected final SoundSource source;
	protected final RandomSource random;
	protected float volume = 1, pitch = 1;
	protected double x, y, z;
	protected boolean looping;
	protected int delay;
	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { location = sound.getLocation(); this.source = source; this.random = random; }
	public ResourceLocation getLocation() { return location; }
	/**
	 * Returns the stored volume unscaled, whereas Minecraft multiplies it by the resolved sound's
	 * own volume.
	 */
	public float getVolume() { return volume; }
	public float getPitch() { return pitch; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
}

// Stand-in for Minecraft's SoundInstance: a playing sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;

public interface SoundInstance {
	ResourceLocation getLocation();
	float getVolume();
	float getPitch();
	double getX();
	double getY();
	double getZ();
	default boolean canStartSilent() { return false; }
	default boolean canPlaySound() { return true; }
}

// Stand-in for Minecraft's SoundSource (the host is not rebuilt): sound categories.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }

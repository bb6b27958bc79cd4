// Stand-in for Minecraft's DamageSource (the host is not rebuilt): a damage cause.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {}

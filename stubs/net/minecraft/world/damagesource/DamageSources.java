// Stand-in for Minecraft's DamageSources: damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
	public DamageSource onFire() { return new DamageSource("onFire"); }
}

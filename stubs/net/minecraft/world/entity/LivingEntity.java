// Stand-in for Minecraft's LivingEntity: health.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private float health = 20;
	public LivingEntity(Level level) { super(level); }
	public float getHealth() { return health; }
	/**
	 * Always succeeds with the full amount, with no armor or invulnerability, unlike Minecraft.
	 */
	public boolean hurt(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		return true;
	}
}

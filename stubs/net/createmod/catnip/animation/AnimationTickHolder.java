// Stand-in for Catnip's AnimationTickHolder: render time, the game time.
package net.createmod.catnip.animation;

import net.minecraft.world.level.*;

public class AnimationTickHolder {
	/**
	 * Whole ticks only; Catnip adds the partial tick.
	 */
	public static float getRenderTime(Level level) { return level.getGameTime(); }
}

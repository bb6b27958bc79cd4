// Stand-in for Create's RaycastHelper: from the player's eye along their look to the first block, hit exactly on its face.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class RaycastHelper {
	private static final Direction[][] ENTRY_FACES = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
	public static BlockHitResult rayTraceRange(Level level, Player player, double range) {
		Vec3 eye = player.getEyePosition(), look = player.getLookAngle();
		double[] o = {eye.x, eye.y, eye.z}, d = {look.x, look.y, look.z};
		int[] p = new int[3];
		for (double t = 0; t <= range; t += 0.01) {
			for (int i = 0; i < 3; i++) p[i] = (int) Math.floor(o[i] + d[i] * t);
			BlockPos pos = new BlockPos(p[0], p[1], p[2]);
			if (level.getBlockState(pos).isAir()) continue;
			// The ray enters the block's box through the entry plane it crosses last.
			int axis = 0;
			double enter = Double.NEGATIVE_INFINITY;
			for (int i = 0; i < 3; i++) {
				double ti = d[i] == 0 ? Double.NEGATIVE_INFINITY : (p[i] + (d[i] > 0 ? 0 : 1) - o[i]) / d[i];
				if (ti > enter) {
					enter = ti;
					axis = i;
				}
			}
			return new BlockHitResult(eye.add(look.scale(enter)), ENTRY_FACES[axis][d[axis] > 0 ? 0 : 1], pos, false);
		}
		// Null on a miss; Create's clip returns a miss result.
		return null;
	}
}

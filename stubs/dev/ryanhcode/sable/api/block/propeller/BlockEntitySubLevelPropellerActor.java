// Stand-in for Sable's BlockEntitySubLevelPropellerActor: a block entity pushing its ship each physics tick.
package dev.ryanhcode.sable.api.block.propeller;

import dev.ryanhcode.sable.api.physics.handle.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntitySubLevelPropellerActor {
	BlockEntityPropeller getPropeller();
	void sable$physicsTick(ServerSubLevel subLevel, RigidBodyHandle handle, double timeStep);
	default void applyForces(ServerSubLevel subLevel, Vec3 direction, double timeStep) {
		subLevel.getHandle().applyForce(direction.scale(getPropeller().getScaledThrust()));
	}
	// 1 up to y = 64, falling linearly to 0 at y = 320.
	default double getCurrentAirPressure() {
		return Math.clamp((320 - ((BlockEntity) this).getBlockPos().getY()) / 256.0, 0.0, 1.0);
	}
}

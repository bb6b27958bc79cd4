// Stand-in for Sable's RigidBodyHandle: adds up the forces applied to the ship in a physics step.
package dev.ryanhcode.sable.api.physics.handle;

import net.minecraft.world.phys.*;

public class RigidBodyHandle {
	public Vec3 force = Vec3.ZERO;
	public void applyForce(Vec3 f) { force = force.add(f); }
}

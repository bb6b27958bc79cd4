// Stand-in for Sable's ServerSubLevel: a ship, holding its rigid body handle.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.api.physics.handle.*;

public class ServerSubLevel {
	private final RigidBodyHandle handle = new RigidBodyHandle();
	public RigidBodyHandle getHandle() { return handle; }
}

// Stand-in for Sable's JOMLConversion: JOML vectors to Minecraft's.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.*;
import org.joml.*;

public class JOMLConversion {
	public static Vec3 toMojang(Vector3dc v) { return new Vec3(v.x(), v.y(), v.z()); }
}

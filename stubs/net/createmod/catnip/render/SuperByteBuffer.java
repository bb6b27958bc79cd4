// Stand-in for Catnip's SuperByteBuffer: records transforms and light; draws one marker vertex.
package net.createmod.catnip.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.core.*;
import org.joml.*;

public class SuperByteBuffer {
	private final Matrix4f transform = new Matrix4f();
	private int light;
	private static Vector3f vec(Direction d) { return new Vector3f(d.getStepX(), d.getStepY(), d.getStepZ()); }
	private SuperByteBuffer rotateCentered(Quaternionf rotation) {
		transform.translate(0.5f, 0.5f, 0.5f).rotate(rotation).translate(-0.5f, -0.5f, -0.5f);
		return this;
	}
	SuperByteBuffer rotateTo(Direction from, Direction to) { return rotateCentered(new Quaternionf().rotationTo(vec(from), vec(to))); }
	public SuperByteBuffer rotateCentered(float radians, Direction axis) { return rotateCentered(new Quaternionf().rotationAxis(radians, vec(axis))); }
	public SuperByteBuffer light(int light) {
		this.light = light;
		return this;
	}
	public void renderInto(PoseStack ms, VertexConsumer consumer) {
		Vector3f p = new Matrix4f(ms.last().pose()).mul(transform).transformPosition(new Vector3f(0.5f, 1, 0));
		consumer.addVertex(p.x, p.y, p.z).setLight(light);
	}
}

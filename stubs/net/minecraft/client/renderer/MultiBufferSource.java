// Stand-in for Minecraft's MultiBufferSource: buffers; a recording one.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);
	// Stand-in helper: a buffer source that writes "<type> vertex x y z light n" lines into the log.
	static MultiBufferSource recording(List<String> log) {
		return type -> new VertexConsumer() {
			private String vertex;
			public VertexConsumer addVertex(float x, float y, float z) {
				vertex = String.format("%s vertex %.2f %.2f %.2f", type, x, y, z);
				log.add(vertex);
				return this;
			}
			public VertexConsumer setLight(int light) {
				log.set(log.size() - 1, vertex + " light " + light);
				return this;
			}
		};
	}
}

// Stand-in for Mojang's VertexConsumer: takes vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
	VertexConsumer setLight(int light);
}

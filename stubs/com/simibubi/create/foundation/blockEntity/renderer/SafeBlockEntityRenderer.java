// Stand-in for Create's SafeBlockEntityRenderer: renders block entities in a level.
package com.simibubi.create.foundation.blockEntity.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public abstract class SafeBlockEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	public final void render(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		// Create also skips a block entity whose block state is air; this stub checks only that it
		// has a level.
		if (be.hasLevel()) renderSafe(be, partialTicks, ms, buffer, light, overlay);
	}
	protected abstract void renderSafe(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}

/*
 * Spins the tilt adapter's two half-shaft models on the client from render time alone. Each half
 * turns at the incoming speed times the block entity's modifier for its side, so the display
 * follows the synced move direction without any stored angle.
 */
package dev.dorvodex.thruster.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;

import dev.dorvodex.thruster.content.tilt_adapter.TiltAdapterBlock;
import dev.dorvodex.thruster.content.tilt_adapter.TiltAdapterBlockEntity;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class TiltAdapterRenderer extends SafeBlockEntityRenderer<TiltAdapterBlockEntity> {

    /**
     * Nothing from the context is kept.
     */
    public TiltAdapterRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(TiltAdapterBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        Direction front = state.getValue(TiltAdapterBlock.FACING);
        float time = AnimationTickHolder.getRenderTime(be.getLevel());

        // The back half turns with the incoming shaft, the front half with what goes out to the
        // bearing, so it stands still between moves.
        for (Direction side : new Direction[] {front.getOpposite(), front}) {
            // The factor is 0.3 degrees per rpm per tick. At 16 rpm and render time 100 the back
            // half sits at 480 % 360 = 120 degrees, while the front half, whose modifier is 0
            // between moves, stays at 0.
            float degrees = (time * be.getSpeed() * be.getRotationSpeedModifier(side) * 0.3F) % 360;
            // Each half is turned to face its own side but spun about the front's axis.
            CachedBuffers.partialFacing(AllPartialModels.SHAFT_HALF, state, side)
                    .rotateCentered((float) Math.toRadians(degrees), front)
                    .light(light)
                    .renderInto(ms, buffer.getBuffer(RenderType.solid()));
        }
    }
}

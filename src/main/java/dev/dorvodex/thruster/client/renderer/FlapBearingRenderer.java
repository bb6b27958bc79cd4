/*
 * Draws the flap bearing's top plate on the client. The plate is turned to the block's FACING and
 * then rotated about that axis by the angle that the block entity ticks toward its redstone target
 * and syncs to clients with sendData.
 */
package dev.dorvodex.thruster.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;

import dev.dorvodex.thruster.content.flap.FlapBearingBlock;
import dev.dorvodex.thruster.content.flap.FlapBearingBlockEntity;

import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class FlapBearingRenderer extends SafeBlockEntityRenderer<FlapBearingBlockEntity> {

    /**
     * The renderer keeps no state, so nothing is taken from the context.
     */
    public FlapBearingRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(
            FlapBearingBlockEntity be,
            float partialTicks,
            PoseStack ms,
            MultiBufferSource buffer,
            int light,
            int overlay
    ) {
        BlockState state = be.getBlockState();
        // The angle is in degrees and is capped by MAX_ANGLE, so a bearing with full front signal
        // draws its plate turned 30 degrees.
        Direction facing = state.getValue(FlapBearingBlock.FACING);
        // The top is turned to face FACING, then tilted by the bearing's angle around that axis.
        CachedBuffers.partialFacingVertical(AllPartialModels.BEARING_TOP, state, facing)
                .rotateCentered((float) Math.toRadians(be.getAngle()), facing)
                .light(light)
                .renderInto(ms, buffer.getBuffer(RenderType.solid()));
    }
}

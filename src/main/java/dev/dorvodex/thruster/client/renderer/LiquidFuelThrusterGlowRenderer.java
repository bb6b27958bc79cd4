/*
 * Draws a glow overlay on a liquid-fuel thruster, but only while its block state is POWERED and
 * the block entity reports itself active. The cached partial model is turned to the block's FACING
 * value and drawn at full brightness into the cutout layer, so it stays lit in any surrounding
 * light.
 */
package dev.dorvodex.thruster.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;

import dev.dorvodex.thruster.client.ThrusterPartialModels;
import dev.dorvodex.thruster.content.block.AbstractThrusterBlock;
import dev.dorvodex.thruster.content.block.LiquidFuelThrusterBlockEntity;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class LiquidFuelThrusterGlowRenderer extends SafeBlockEntityRenderer<LiquidFuelThrusterBlockEntity> {

    /**
     * The context is not used, and the renderer keeps no state of its own.
     */
    public LiquidFuelThrusterGlowRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(
            LiquidFuelThrusterBlockEntity be,
            float partialTicks,
            PoseStack ms,
            MultiBufferSource buffer,
            int light,
            int overlay
    ) {
        // Both conditions must hold: a powered block whose entity is not active draws nothing, and
        // so does an active entity whose block state is unpowered.
        if (!be.getBlockState().getValue(AbstractThrusterBlock.POWERED) || !be.isActive()) {
            return;
        }

        SuperByteBuffer glow = CachedBuffers.partialFacing(
                ThrusterPartialModels.LIQUID_THRUSTER_GLOW,
                be.getBlockState(),
                be.getBlockState().getValue(AbstractThrusterBlock.FACING)
        );
        // FULL_BRIGHT replaces the packed light passed in, so the glow does not darken with the
        // light level at the block.
        glow
                .light(LightTexture.FULL_BRIGHT)
                .renderInto(ms, buffer.getBuffer(RenderType.cutout()));
    }
}

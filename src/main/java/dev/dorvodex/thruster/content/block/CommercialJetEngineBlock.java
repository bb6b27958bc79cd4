/*
 * Jet engine variant of the thruster block, tied to the COMMERCIAL_JET_ENGINE block entity type.
 * Using any item on it opens the block entity's menu screen on the server, and the interaction
 * succeeds on both sides.
 */
package dev.dorvodex.thruster.content.block;

import dev.simulated_team.simulated.service.SimMenuService;
import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CommercialJetEngineBlock extends AbstractThrusterBlock<CommercialJetEngineBlockEntity> {
    public CommercialJetEngineBlock(BlockBehaviour.Properties properties) {
        super(properties, CommercialJetEngineBlockEntity.class, ThrusterBlockEntityTypes.COMMERCIAL_JET_ENGINE::get);
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        // The menu is opened only on the server, but SUCCESS is still returned on the client so
        // that the interaction counts as handled there as well.
        if (!level.isClientSide) {
            this.withBlockEntityDo(level, pos, be -> {
                // The cast to ServerPlayer holds because this code runs only on the server, and
                // be::sendToMenu is passed to the menu service as its callback.
                SimMenuService.INSTANCE.openScreen((ServerPlayer) player, be, be::sendToMenu);
            });
        }
        return ItemInteractionResult.SUCCESS;
    }
}

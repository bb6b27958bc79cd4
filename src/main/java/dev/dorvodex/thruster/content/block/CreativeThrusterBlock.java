/*
 * Creative thruster block bound to its block entity type. Using any item on it opens that block
 * entity's menu on the server.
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

public class CreativeThrusterBlock extends AbstractThrusterBlock<CreativeThrusterBlockEntity> {
    public CreativeThrusterBlock(BlockBehaviour.Properties properties) {
        super(properties, CreativeThrusterBlockEntity.class, ThrusterBlockEntityTypes.CREATIVE_THRUSTER::get);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Only the server opens the screen, but both sides return SUCCESS so the click counts as
        // handled and the held item is not used further.
        if (!level.isClientSide) {
            // be::sendToMenu fills the buffer that the menu's client constructor reads. The cast
            // to ServerPlayer holds only because this branch runs on the server.
            withBlockEntityDo(level, pos, be -> SimMenuService.INSTANCE.openScreen((ServerPlayer) player, be, be::sendToMenu));
        }
        return ItemInteractionResult.SUCCESS;
    }
}

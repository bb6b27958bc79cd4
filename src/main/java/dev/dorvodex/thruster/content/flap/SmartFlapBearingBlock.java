/*
 * A flap bearing that swaps in the smart block entity type and passes every item use, with its hit
 * point, to DualLinkHandler.
 */
package dev.dorvodex.thruster.content.flap;

import dev.dorvodex.thruster.content.flap.dual_link.DualLinkHandler;
import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SmartFlapBearingBlock extends FlapBearingBlock {

    public SmartFlapBearingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends FlapBearingBlockEntity> getBlockEntityType() {
        // getBlockEntityClass stays FlapBearingBlockEntity, which the smart entity extends, so IBE
        // lookups still match.
        return ThrusterBlockEntityTypes.SMART_FLAP_BEARING.get();
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Only the player, hand, position and hit reach the handler; the state and the stack are
        // not passed on.
        return DualLinkHandler.handleItemUse(player, hand, pos, hitResult);
    }
}

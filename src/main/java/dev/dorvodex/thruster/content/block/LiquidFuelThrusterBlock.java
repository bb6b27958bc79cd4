/*
 * Liquid-fuel thruster block that takes up two spaces: itself and a nozzle block one step in its
 * facing direction. getStateForPlacement refuses placement when that spot cannot be replaced.
 * onPlace then puts a nozzle there on the server with the same facing, and onRemove clears the
 * nozzle when the thruster gives way to a different block. Using an item on the thruster opens its
 * menu on the server.
 */
package dev.dorvodex.thruster.content.block;

import dev.simulated_team.simulated.service.SimMenuService;
import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;
import dev.dorvodex.thruster.index.ThrusterBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LiquidFuelThrusterBlock extends AbstractThrusterBlock<LiquidFuelThrusterBlockEntity> {
    public LiquidFuelThrusterBlock(BlockBehaviour.Properties properties) {
        super(properties, LiquidFuelThrusterBlockEntity.class, ThrusterBlockEntityTypes.LIQUID_FUEL_THRUSTER::get);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (!level.isClientSide) {
            // be::sendToMenu writes the data the menu's client side reads. The cast is valid only
            // on the server.
            withBlockEntityDo(level, pos, be -> SimMenuService.INSTANCE.openScreen((ServerPlayer) player, be, be::sendToMenu));
        }
        // Returned on both sides so the click is consumed.
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The nozzle position is derived from the FACING value in the parent's state.
        BlockState state = super.getStateForPlacement(context);
        // The nozzle takes the block in front; placement fails if that spot is occupied
        BlockPos nozzlePos = context.getClickedPos().relative(state.getValue(FACING));
        if (!context.getLevel().getBlockState(nozzlePos).canBeReplaced(context)) {
            // Returning null cancels the placement, so no thruster is placed without room for its
            // nozzle.
            return null;
        }
        return state;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // Runs only on the server and only for a fresh placement. A state change of an existing
        // thruster, such as POWERED flipping, keeps the same block and skips this.
        if (!level.isClientSide && !oldState.is(state.getBlock())) {
            BlockPos nozzlePos = pos.relative(state.getValue(FACING));
            BlockState nozzleState = ThrusterBlocks.THRUSTER_NOZZLE.getDefaultState().setValue(ThrusterNozzleBlock.FACING, state.getValue(FACING));
            // An existing nozzle is left as it is and not overwritten.
            if (!level.getBlockState(nozzlePos).is(ThrusterBlocks.THRUSTER_NOZZLE.get())) {
                // Flag 3 notifies neighbours and sends the new nozzle to clients.
                level.setBlock(nozzlePos, nozzleState, 3);
            }
        }
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Breaking the thruster also removes its nozzle
        if (!state.is(newState.getBlock())) {
            BlockPos nozzlePos = pos.relative(state.getValue(FACING));
            // Only a nozzle block at that spot is cleared; any other block there is left
            // untouched.
            if (level.getBlockState(nozzlePos).is(ThrusterBlocks.THRUSTER_NOZZLE.get())) {
                level.setBlock(nozzlePos, Blocks.AIR.defaultBlockState(), 3);
            }
        }
        // The parent's removal logic runs after the nozzle has been cleared.
        super.onRemove(state, level, pos, newState, isMoving);
    }
}

package dev.dorvodex.thruster.content.tilt_adapter;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A shaft-line block: rotation comes in at the back, goes out of the front (FACING, which faces
 * the placing player) to a bearing, and redstone on two of the other sides sets the bearing's tilt.
 */
public class TiltAdapterBlock extends DirectionalKineticBlock implements IBE<TiltAdapterBlockEntity> {

    public TiltAdapterBlock(Properties properties) {
        super(properties);
    }

    /**
     * The side whose signal tilts positive; the opposite side tilts negative. For a horizontal
     * adapter it is the clockwise side of its front, for a vertical one east.
     */
    public static Direction getPositiveSide(BlockState state) {
        Direction facing = state.getValue(FACING);
        // Vertical adapters have no clockwise side, so they use east. Facing north gives east;
        // facing south gives west.
        return facing.getAxis().isVertical() ? Direction.EAST : facing.getClockWise();
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Shafts connect only at the front and back, the two faces on FACING's axis.
        return face.getAxis() == state.getValue(FACING).getAxis();
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return state.getValue(FACING).getAxis();
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        if (!level.isClientSide) {
            // A redstone change only sets a new target; the move starts on a later tick.
            withBlockEntityDo(level, pos, TiltAdapterBlockEntity::updateTarget);
        }
    }

    @Override
    public Class<TiltAdapterBlockEntity> getBlockEntityClass() {
        return TiltAdapterBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends TiltAdapterBlockEntity> getBlockEntityType() {
        return ThrusterBlockEntityTypes.TILT_ADAPTER.get();
    }
}

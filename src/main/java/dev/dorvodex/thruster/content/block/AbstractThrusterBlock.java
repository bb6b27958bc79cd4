package dev.dorvodex.thruster.content.block;

import com.simibubi.create.foundation.block.IBE;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Base of the thruster blocks: a FACING that the block entities read as their nozzle side, and a
 * POWERED flag that the block entities keep in step with their signal.
 */
public abstract class AbstractThrusterBlock<T extends AbstractThrusterBlockEntity> extends Block implements IBE<T> {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    private final Class<T> blockEntityClass;
    /**
     * Read through a supplier, so the block can be built before its block entity type exists.
     */
    private final Supplier<BlockEntityType<? extends T>> blockEntityType;

    /**
     * Subclasses pass their block entity class and a supplier of its type; IBE uses both to find
     * the block entity.
     */
    protected AbstractThrusterBlock(Properties properties, Class<T> blockEntityClass, Supplier<BlockEntityType<? extends T>> blockEntityType) {
        super(properties);
        this.blockEntityClass = blockEntityClass;
        this.blockEntityType = blockEntityType;
        // Defaults to north and unpowered; placement sets FACING afterwards.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, POWERED);
    }

    /**
     * Example: a player looking north places the block facing south.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front (the nozzle of the liquid thruster, the intake of the jet engine) faces the
        // player, so the nozzle lands in the free space the player placed from.
        return defaultBlockState().setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Redstone reaches a thruster only through this; the client follows by synced data.
        if (!level.isClientSide) {
            // Does nothing when there is no block entity at the position.
            withBlockEntityDo(level, pos, be -> be.updateSignal());
        }
    }

    @Override
    public Class<T> getBlockEntityClass() {
        return blockEntityClass;
    }

    @Override
    public BlockEntityType<? extends T> getBlockEntityType() {
        return blockEntityType.get();
    }
}

/*
 * Declares a plain block with a single FACING property and no block entity.
 */
package dev.dorvodex.thruster.content.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * The nozzle a liquid fuel thruster places in front of itself; FACING is the thruster's facing.
 */
public class ThrusterNozzleBlock extends Block {
    /**
     * This is the same vanilla property object as AbstractThrusterBlock.FACING, so a thruster's
     * facing value fits it unchanged.
     */
    public static final DirectionProperty FACING = BlockStateProperties.FACING;

    public ThrusterNozzleBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // If FACING were not added here, the setValue in the constructor would throw.
        builder.add(FACING);
    }
}

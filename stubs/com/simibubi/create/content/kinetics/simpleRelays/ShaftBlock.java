// Stand-in for Create's ShaftBlock: a shaft along AXIS.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.simibubi.create.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ShaftBlock extends Block implements IRotate, IBE<KineticBlockEntity> {
	public ShaftBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.AXIS); }
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Create's shaft placement first takes the axis of a neighbouring shaft, unless the player
		// sneaks; this stub always uses the axis the player looks along.
		return defaultBlockState().setValue(BlockStateProperties.AXIS, context.getNearestLookingDirection().getAxis());
	}
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
	public Direction.Axis getRotationAxis(BlockState state) { return state.getValue(BlockStateProperties.AXIS); }
	public Class<KineticBlockEntity> getBlockEntityClass() { return KineticBlockEntity.class; }
	public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() { return AllBlocks.SHAFT_BE.get(); }
}

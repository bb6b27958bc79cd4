// Stand-in for Create's DirectionalAxisKineticBlock: FACING, shaft across it.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.core.Direction.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class DirectionalAxisKineticBlock extends DirectionalKineticBlock {
	public static final BooleanProperty AXIS_ALONG_FIRST_COORDINATE = BooleanProperty.create("axis_along_first");
	/**
	 * With no placement override here, the axis flag is not chosen from the player or neighbouring
	 * shafts as in Create.
	 */
	public DirectionalAxisKineticBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(AXIS_ALONG_FIRST_COORDINATE);
	}
	// The first or second of the two axes across FACING (in x, y, z order).
	public Axis getRotationAxis(BlockState state) {
		Axis facing = state.getValue(FACING).getAxis();
		boolean first = state.getValue(AXIS_ALONG_FIRST_COORDINATE);
		return facing == Axis.X ? (first ? Axis.Y : Axis.Z) : first ? Axis.X : facing == Axis.Y ? Axis.Z : Axis.Y;
	}
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
}

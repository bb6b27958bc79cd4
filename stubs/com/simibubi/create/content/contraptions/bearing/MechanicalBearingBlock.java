// Stand-in for Create's MechanicalBearingBlock: rotation in at the back.
package com.simibubi.create.content.contraptions.bearing;

import com.simibubi.create.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Create's version extends BearingBlock; this one extends DirectionalKineticBlock directly.
 */
public class MechanicalBearingBlock extends DirectionalKineticBlock implements IBE<MechanicalBearingBlockEntity> {
	public MechanicalBearingBlock(Properties properties) { super(properties); }
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face == state.getValue(FACING).getOpposite(); }
	public Direction.Axis getRotationAxis(BlockState state) { return state.getValue(FACING).getAxis(); }
	public Class<MechanicalBearingBlockEntity> getBlockEntityClass() { return MechanicalBearingBlockEntity.class; }
	public BlockEntityType<? extends MechanicalBearingBlockEntity> getBlockEntityType() { return AllBlocks.MECHANICAL_BEARING_BE.get(); }
}

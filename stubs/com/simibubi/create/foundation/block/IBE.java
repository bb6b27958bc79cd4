// Stand-in for Create's IBE: a block making and ticking its block entity.
package com.simibubi.create.foundation.block;

import com.simibubi.create.foundation.blockEntity.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface IBE<T extends BlockEntity> extends EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default void withBlockEntityDo(Level level, BlockPos pos, Consumer<T> action) {
		BlockEntity be = level.getBlockEntity(pos);
		if (getBlockEntityClass().isInstance(be)) action.accept(getBlockEntityClass().cast(be));
	}
	@Override
	default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
	@Override
	default <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level level, BlockState state, BlockEntityType<S> type) {
		// Never null here; Create gives null for non-smart block entities.
		return (l, pos, s, be) -> {
			if (be instanceof SmartBlockEntity smart) smart.tick();
		};
	}
}

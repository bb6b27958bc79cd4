// Stand-in for Catnip's CachedBuffers: a partial model's buffer, faced.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class CachedBuffers {
	public static SuperByteBuffer partial(PartialModel model, BlockState state) { return new SuperByteBuffer(); }
	// The model is drawn facing NORTH.
	public static SuperByteBuffer partialFacing(PartialModel model, BlockState state, Direction facing) { return partial(model, state).rotateTo(Direction.NORTH, facing); }
	// The model is drawn facing UP.
	public static SuperByteBuffer partialFacingVertical(PartialModel model, BlockState state, Direction facing) { return partial(model, state).rotateTo(Direction.UP, facing); }
}

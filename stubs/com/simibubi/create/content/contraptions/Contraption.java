// Stand-in for Create's Contraption: blocks taken out of the world to be moved, and put back.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.contraption.*;
import com.simibubi.create.content.kinetics.base.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class Contraption {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private BlockPos anchor;
	public abstract boolean assemble(Level level, BlockPos pos);
	public abstract ContraptionType getType();
	// Takes out the non-air blocks connected to pos (at most 256, never kinetic ones such as the bearing), kept
	// relative to pos, the anchor. forcedDirection is not used here.
	protected boolean searchMovedStructure(Level level, BlockPos pos, Direction forcedDirection) {
		anchor = pos;
		Deque<BlockPos> frontier = new ArrayDeque<>(List.of(pos));
		Set<BlockPos> visited = new HashSet<>(frontier);
		while (!frontier.isEmpty() && blocks.size() < 256) {
			BlockPos p = frontier.poll();
			if (level.getBlockState(p).isAir() || level.getBlockEntity(p) instanceof KineticBlockEntity) continue;
			blocks.put(p.subtract(pos), level.getBlockState(p));
			for (Direction d : Direction.values()) if (visited.add(p.relative(d))) frontier.add(p.relative(d));
		}
		blocks.keySet().forEach(r -> level.removeBlock(pos.offset(r), false));
		return !blocks.isEmpty();
	}
	public void addBlocksToWorld(Level level) { blocks.forEach((r, state) -> level.setBlock(anchor.offset(r), state, 3)); }
}

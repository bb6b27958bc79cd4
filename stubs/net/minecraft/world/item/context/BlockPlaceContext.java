// Stand-in for Minecraft's BlockPlaceContext: a placement.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext {
	private final Player player;
	private final BlockHitResult hit;
	private final boolean replaceClicked;
	/**
	 * Hand and stack are not kept.
	 */
	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.hit = hit;
		replaceClicked = player.level().getBlockState(hit.getBlockPos()).canBeReplaced(this);
	}
	public Level getLevel() { return player.level(); }
	public BlockPos getClickedPos() { return replaceClicked ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection()); }
	public Direction getNearestLookingDirection() {
		Vec3 look = player.getLookAngle();
		return Direction.getNearest(look.x, look.y, look.z);
	}
}

/*
 * Turns a sneaking player's right-click on a smart flap bearing into a frequency assignment on one
 * of its dual link slots. handleItemUse rules out other cases, then re-raycasts to find the exact
 * hit point and offers it first to the front behaviour and then to the back one. tryApply tests
 * both slots of one behaviour and writes the held item as the frequency. getFrontFacing maps a
 * bearing's state to the side that counts as its front.
 */
package dev.dorvodex.thruster.content.flap.dual_link;

import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.base.DirectionalAxisKineticBlock;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.utility.RaycastHelper;

import dev.dorvodex.thruster.content.flap.SmartFlapBearingBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Class handling assignment of dual frequencies to compatible blocks.
 */
public final class DualLinkHandler {

	private DualLinkHandler() {
	}

	/**
	 * Maps FACING to a horizontal direction, e.g. EAST gives NORTH. UP and DOWN fall to the
	 * default EAST, and with the axis flag set they turn clockwise to SOUTH. Horizontal facings
	 * ignore the flag.
	 */
	public static Direction getFrontFacing(BlockState state) {
		Direction direction = state.getValue(BlockStateProperties.FACING);
		boolean axisAlong = state.getValue(DirectionalAxisKineticBlock.AXIS_ALONG_FIRST_COORDINATE);

		Direction front =
                switch (direction) {
                    case EAST -> Direction.NORTH;
                    case WEST -> Direction.SOUTH;
                    case NORTH -> Direction.WEST;
                    default -> Direction.EAST;
                };

        if (direction.getAxis().isVertical() && axisAlong) {
			front = front.getClockWise();
		}

		return front;
	}

	/**
	 * Links the targeted frequency slot of a smart flap bearing when the player shift right-clicks it.
	 */
	public static ItemInteractionResult handleItemUse(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hit) {
		Level world = player.level();

		// Only sneaking, non-spectator players link frequencies, so a plain right-click keeps the
		// block's normal interaction.
		if (!player.isShiftKeyDown() || player.isSpectator()) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}

		if (!(world.getBlockEntity(pos) instanceof SmartFlapBearingBlockEntity)) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		} else {
			ItemStack heldItem = player.getItemInHand(hand);
			// A linked controller or wrench is passed on so those items keep their own use on the
			// bearing.
			boolean isOther = AllItems.LINKED_CONTROLLER.isIn(heldItem) || AllItems.WRENCH.isIn(heldItem);
			if (isOther) {
				return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			}

			// Re-raycast from the player to get the exact hit location.
			BlockHitResult ray = RaycastHelper.rayTraceRange(world, player, 10.0D);
			if (ray == null) {
				return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			}
			Vec3 traceLoc = ray.getLocation();

			DualLinkBehaviour frontBehaviour = BlockEntityBehaviour.get(world, pos, DualLinkBehaviour.FRONT_TYPE);
			// The front behaviour is tried first, so if a point passes both hit tests the front
			// slot wins.
			if (tryApply(world, pos, heldItem, traceLoc, frontBehaviour)) {
				return ItemInteractionResult.SUCCESS;
			}

			DualLinkBehaviour backBehaviour = BlockEntityBehaviour.get(world, pos, DualLinkBehaviour.BACK_TYPE);
			if (tryApply(world, pos, heldItem, traceLoc, backBehaviour)) {
				return ItemInteractionResult.SUCCESS;
			}

			// The block is a bearing but no slot was hit, so the click is consumed without passing
			// to the default interaction.
			return ItemInteractionResult.FAIL;
		}
	}

	/**
	 * Simplifies the check a bit
	 *
	 * @param traceLoc       The hit location of the ray trace
	 * @param behaviour      The behaviour to try applying on
	 * @return If a behaviour was applied.
	 */
	private static boolean tryApply(Level world, BlockPos pos, ItemStack heldItem, Vec3 traceLoc, DualLinkBehaviour behaviour) {
		if (behaviour == null) {
			return false;
		}

		// The false slot is tested before the true one, and the first hit ends the search.
		boolean[] firstValues = {false, true};
		for (boolean first : firstValues) {
			if (behaviour.testHit(first, traceLoc)) {
				// The client still returns true so both sides report the same result, but only the
				// server stores the frequency.
				if (!world.isClientSide()) {
					behaviour.setFrequency(first, heldItem);
				}

				world.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 0.25F, 0.1f);
				return true;
			}
		}

		return false;
	}

}

// Stand-in for Minecraft's BlockBehaviour: block reactions, Properties.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {}
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) {}
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	/**
	 * Unlike Minecraft, the item being placed is not checked.
	 */
	protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return properties.replaceable; }
	public static class Properties {
		ToIntFunction<BlockState> light = s -> 0;
		boolean replaceable;
		public static Properties of() { return new Properties(); }
		public Properties lightLevel(ToIntFunction<BlockState> light) { this.light = light; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		/**
		 * This and the setters below it record nothing, unlike Minecraft, where they shape the
		 * block's behaviour.
		 */
		public Properties sound(SoundType sound) { return this; }
		public Properties noLootTable() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties strength(float hardness, float resistance) { return this; }
		public Properties strength(float strength) { return this; }
		public Properties isRedstoneConductor(StatePredicate predicate) { return this; }
	}
	public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }
}

// Stand-in for Create's KineticBlockEntity: speed and sequence context, passed along the kinetic line.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.content.kinetics.transmission.sequencer.SequencedGearshiftBlockEntity.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class KineticBlockEntity extends SmartBlockEntity {
	protected float speed;
	protected BlockPos source;
	protected SequenceContext sequenceContext;
	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
	public float getSpeed() { return speed; }
	public void onSpeedChanged(float previousSpeed) {}
	public float getRotationSpeedModifier(Direction face) { return 1; }
	public SequenceContext getOutputContext(Direction face) { return sequenceContext; }
	// The kinetic line; host `spin` calls it with fromFace null (a motor).
	public void setSpeedFrom(float speed, Direction fromFace, SequenceContext context) {
		float previous = this.speed;
		boolean changed = previous != speed || context != sequenceContext;
		sequenceContext = context;
		this.speed = speed;
		source = fromFace == null ? null : worldPosition.relative(fromFace);
		if (!changed) return;
		onSpeedChanged(previous);
		sendData();
		attachKinetics();
	}
	/**
	 * Empty here; in Create, detaching removes the block from its kinetic network.
	 */
	public void detachKinetics() {}
	public void attachKinetics() { propagate(speed); }
	/**
	 * Pushes speed straight to each connected neighbour, skipping the side that fed it. Create
	 * instead goes through RotationPropagator and kinetic networks with stress.
	 */
	private void propagate(float speed) {
		BlockState state = getBlockState();
		for (Direction d : Direction.values()) {
			BlockPos next = worldPosition.relative(d);
			BlockState nextState = level.getBlockState(next);
			if (!next.equals(source) && ((IRotate) state.getBlock()).hasShaftTowards(level, worldPosition, state, d)
					&& level.getBlockEntity(next) instanceof KineticBlockEntity be
					&& ((IRotate) nextState.getBlock()).hasShaftTowards(level, next, nextState, d.getOpposite()))
				be.setSpeedFrom(speed * getRotationSpeedModifier(d), d.getOpposite(), getOutputContext(d));
		}
	}
	// A broken block stops what it fed.
	public void setRemoved() {
		super.setRemoved();
		if (!level.isClientSide) propagate(0);
	}
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		tag.putFloat("Speed", speed);
		super.write(tag, registries, clientPacket);
	}
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		speed = tag.getFloat("Speed");
		super.read(tag, registries, clientPacket);
	}
}

// Stand-in for Create's MechanicalBearingBlockEntity: assembles what is on its face, turns it by speed * 0.3 degrees a tick within the sequenced limit.
package com.simibubi.create.content.contraptions.bearing;

import com.simibubi.create.api.contraption.*;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.IControlContraption.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.transmission.sequencer.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class MechanicalBearingBlockEntity extends KineticBlockEntity {
	protected ScrollOptionBehaviour<RotationMode> movementMode;
	protected float angle;
	protected double sequencedAngleLimit = -1;
	protected boolean assembleNextTick, running;
	protected Contraption contraption;
	public MechanicalBearingBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
		behaviours.add(movementMode = new ScrollOptionBehaviour<>(RotationMode.class, Component.literal("Movement Mode"), this));
	}
	public void onSpeedChanged(float previousSpeed) {
		assembleNextTick = true;
		sequencedAngleLimit = -1;
		if (sequenceContext != null && sequenceContext.instruction() == SequencerInstructions.TURN_ANGLE)
			sequencedAngleLimit = sequenceContext.getEffectiveValue(speed);
	}
	public void tick() {
		super.tick();
		if (level.isClientSide) return;
		if (assembleNextTick && !running && speed != 0) {
			// An anonymous contraption with a null type; Create assembles a BearingContraption
			// carried by an entity.
			contraption = new Contraption() {
				public boolean assemble(Level level, BlockPos pos) { return searchMovedStructure(level, pos.relative(getBlockState().getValue(MechanicalBearingBlock.FACING)), null); }
				public ContraptionType getType() { return null; }
			};
			contraption.assemble(level, worldPosition);
			running = true;
		}
		assembleNextTick = false;
		// At speed zero the stub only stops turning. movementMode is never read, so it never puts
		// blocks back by mode as Create's bearing can.
		if (!running || speed == 0) return;
		float step = speed * 0.3f;
		if (sequencedAngleLimit >= 0) {
			step = (float) Math.clamp(step, -sequencedAngleLimit, sequencedAngleLimit);
			sequencedAngleLimit = Math.max(0, sequencedAngleLimit - Math.abs(step));
		}
		angle += step;
		sendData();
	}
	/**
	 * Removal puts the taken blocks back at their anchor offsets.
	 */
	public void setRemoved() {
		if (contraption != null && !level.isClientSide) contraption.addBlocksToWorld(level);
		super.setRemoved();
	}
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		tag.putBoolean("Running", running);
		tag.putFloat("Angle", angle);
		super.write(tag, registries, clientPacket);
	}
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		running = tag.getBoolean("Running");
		angle = tag.getFloat("Angle");
		super.read(tag, registries, clientPacket);
	}
}

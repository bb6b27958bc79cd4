/*
 * Replaces the flap bearing's side redstone with two listen-only link behaviours, one for the
 * front and one for the back. Each callback stores its received power, and the inherited tick
 * turns the difference between the two into the tilt target.
 */
package dev.dorvodex.thruster.content.flap;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import dev.dorvodex.thruster.content.flap.dual_link.DualLinkBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SmartFlapBearingBlockEntity extends FlapBearingBlockEntity {

    private DualLinkBehaviour frontLink;
    private DualLinkBehaviour backLink;
    /**
     * The latest power each link reported; it is 0 until a callback runs.
     */
    private int frontSignal;
    private int backSignal;

    public SmartFlapBearingBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        // Each link's callback writes only its own field, and the boolean picks the face, the
        // BehaviourType and the tag prefix.
        this.frontLink = new DualLinkBehaviour(this, true, power -> this.frontSignal = power);
        this.backLink = new DualLinkBehaviour(this, false, power -> this.backSignal = power);
        behaviours.add(this.frontLink);
        behaviours.add(this.backLink);
    }

    /**
     * The front and back links stand in for the front and back side signals.
     */
    @Override
    protected int getTiltSignal() {
        // Front 15 and back 0 give 15, which the base tick turns into 30 degrees; equal powers
        // level the flap.
        return this.frontSignal - this.backSignal;
    }

    public DualLinkBehaviour getFrontLink() {
        return this.frontLink;
    }

    public DualLinkBehaviour getBackLink() {
        return this.backLink;
    }
}

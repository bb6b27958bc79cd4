/*
 * Makes a liquid-fuel thruster that pushes and draws air four times as hard as its parent, and
 * opens a menu for choosing the frequency items. The frequency behaviour is created in
 * addBehaviours and calls setReceivedSignal. That method stores the received level and reruns
 * updateSignal, which combines it with neighbouring redstone, syncs the POWERED block state and
 * signalStrength, and pushes the data to clients. Exhaust and force both point opposite the
 * block's facing, and the exhaust anchor sits below the block centre.
 */
package dev.dorvodex.thruster.content.block;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class CommercialJetEngineBlockEntity extends LiquidFuelThrusterBlockEntity implements MenuProvider {
    /**
     * Both getBaseThrust and getBaseAirflow multiply the parent's value by this factor, so a
     * parent base thrust of 100 becomes 400.
     */
    private static final double STRENGTH_MULTIPLIER = 4.0;
    private static final double EXHAUST_VERTICAL_OFFSET = -0.4;

    /**
     * Stays null until addBehaviours runs; getFrequencyBehaviour and the menu read it from then
     * on.
     */
    private ThrusterFrequencyBehaviour frequencyBehaviour;
    /**
     * Kept so that a later neighbour-redstone update still compares against the last frequency
     * level.
     */
    private int receivedSignal;

    public CommercialJetEngineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        frequencyBehaviour = new ThrusterFrequencyBehaviour(this, this::setReceivedSignal);
        behaviours.add(frequencyBehaviour);
    }

    @Override
    protected double getBaseThrust() {
        return super.getBaseThrust() * STRENGTH_MULTIPLIER;
    }

    @Override
    protected double getBaseAirflow() {
        return super.getBaseAirflow() * STRENGTH_MULTIPLIER;
    }

    @Override
    public void updateSignal() {
        // Without a level there is no neighbour signal to read and no block state to write.
        if (level == null) {
            return;
        }

        // The stronger of the neighbouring redstone and the frequency-received signal drives the engine
        int clampedSignal = Math.clamp(Math.max(level.getBestNeighborSignal(worldPosition), receivedSignal), 0, 15);
        // Any level from 1 to 15 counts as powered. For example, a neighbour level of 3 and a
        // received level of 20 give max 20, which is clamped to 15.
        boolean powered = clampedSignal > 0;
        BlockState currentState = getBlockState();

        // The block state is rewritten only when POWERED actually flips, so a change from 7 to 12
        // causes no block update. Flag 3 notifies neighbours and sends the change to clients.
        if (currentState.getValue(AbstractThrusterBlock.POWERED) != powered) {
            level.setBlock(worldPosition, currentState.setValue(AbstractThrusterBlock.POWERED, powered), 3);
        }

        // signalStrength is stored on every call, even when POWERED is unchanged, then marked
        // dirty and synced so clients see the new level.
        signalStrength = clampedSignal;
        setChanged();
        sendData();
    }

    @Override
    protected Direction getExhaustDirection() {
        // Exhaust leaves from the back of the engine, opposite its facing.
        return getBlockDirection().getOpposite();
    }

    @Override
    protected Direction getForceDirection() {
        return getExhaustDirection();
    }

    @Override
    protected Vec3 getExhaustAnchorOffset(Direction exhaustDirection) {
        // Returns the same downward shift of 0.4 on the Y axis for every exhaust direction.
        return new Vec3(0.0, EXHAUST_VERTICAL_OFFSET, 0.0);
    }

    @Override
    public void setReceivedSignal(int signalStrength) {
        // The field must be set before updateSignal, because updateSignal reads it.
        receivedSignal = signalStrength;
        updateSignal();
    }

    @Override
    public ThrusterFrequencyBehaviour getFrequencyBehaviour() {
        return frequencyBehaviour;
    }

    @Override
    @Nullable
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // The engine itself becomes the menu's content holder.
        return CommercialJetEngineMenu.create(id, inventory, this);
    }

    @Override
    public Component getDisplayName() {
        // The title is the block's translation key, so each block using this entity shows its own
        // name.
        return Component.translatable(getBlockState().getBlock().getDescriptionId());
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        // Only the parent's data is written; receivedSignal is not part of this tag.
        super.write(tag, registries, clientPacket);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
    }
}

/*
 * Thruster that may always thrust, with fixed base thrust and airflow and an "Infinite fuel"
 * tooltip line. Its signal wiring matches the jet engine's. A frequency behaviour made in
 * addBehaviours feeds setReceivedSignal, and updateSignal takes the stronger of that level and
 * neighbouring redstone, clamps it to 0–15, updates POWERED and syncs signalStrength to clients.
 * Its menu edits the frequency item pair.
 */
package dev.dorvodex.thruster.content.block;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CreativeThrusterBlockEntity extends AbstractThrusterBlockEntity implements MenuProvider {
    private static final double BASE_THRUST = 5000.0;
    private static final double BASE_AIRFLOW = 0.03;

    /**
     * Null until addBehaviours has run.
     */
    private ThrusterFrequencyBehaviour frequencyBehaviour;
    /**
     * The latest level delivered by the frequency behaviour, combined with redstone on each
     * update.
     */
    private int receivedSignal;

    public CreativeThrusterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        frequencyBehaviour = new ThrusterFrequencyBehaviour(this, this::setReceivedSignal);
        behaviours.add(frequencyBehaviour);
    }

    @Override
    protected boolean canThrust() {
        // Returns true without checking any fuel.
        return true;
    }

    @Override
    protected double getBaseThrust() {
        // A fixed value rather than one scaled from a parent value.
        return BASE_THRUST;
    }

    @Override
    protected double getBaseAirflow() {
        return BASE_AIRFLOW;
    }

    @Override
    protected boolean appendTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.literal("Infinite fuel").withStyle(ChatFormatting.LIGHT_PURPLE));
        // Returning true reports that a tooltip line was added.
        return true;
    }

    @Override
    public void updateSignal() {
        if (level == null) {
            return;
        }
        // The stronger of the neighbouring redstone and the frequency-received signal drives the thruster
        int clampedSignal = Math.clamp(Math.max(level.getBestNeighborSignal(worldPosition), receivedSignal), 0, 15);
        // Zero unpowers the block. For example, a neighbour level of 0 and a received level of 9
        // give 9, which is powered.
        boolean powered = clampedSignal > 0;
        BlockState currentState = getBlockState();
        // Writes the state only on an on/off change; flag 3 notifies neighbours and updates
        // clients.
        if (currentState.getValue(AbstractThrusterBlock.POWERED) != powered) {
            level.setBlock(worldPosition, currentState.setValue(AbstractThrusterBlock.POWERED, powered), 3);
        }
        // Stored, marked dirty and synced on every call, even when POWERED stays the same.
        signalStrength = clampedSignal;
        setChanged();
        sendData();
    }

    public void setReceivedSignal(int signalStrength) {
        // Set before updateSignal reads it.
        receivedSignal = signalStrength;
        updateSignal();
    }

    public ThrusterFrequencyBehaviour getFrequencyBehaviour() {
        return frequencyBehaviour;
    }

    @Override
    @Nullable
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // This thruster becomes the content holder of the new menu.
        return CreativeThrusterMenu.create(id, inventory, this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(getBlockState().getBlock().getDescriptionId());
    }
}

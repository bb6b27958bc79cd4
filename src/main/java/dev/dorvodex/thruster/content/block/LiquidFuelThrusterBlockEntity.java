/*
 * Burns fluid fuel from a 4000 mB tank so that the inherited thruster logic can produce thrust,
 * with thrust and airflow scaled by a strength factor looked up for whichever fluid is in the
 * tank. When Create Diesel Generators is loaded, that mod's fuel data is read through reflection
 * and cached in a static field shared by every instance. Otherwise a fluid tag grants a fixed
 * default profile. Redstone power is the larger of the neighbouring redstone signal and a redstone
 * link strength delivered by ThrusterFrequencyBehaviour. Every real change to the tank marks the
 * entity dirty and syncs it to clients, and the tank and remaining burn time are saved to NBT.
 */
package dev.dorvodex.thruster.content.block;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import dev.simulated_team.simulated.multiloader.tanks.CFluidType;
import dev.simulated_team.simulated.multiloader.tanks.SingleTank;
import dev.simulated_team.simulated.service.SimPlatformService;
import dev.dorvodex.thruster.index.ThrusterTags;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

public class LiquidFuelThrusterBlockEntity extends AbstractThrusterBlockEntity implements MenuProvider {

    public static final int TANK_CAPACITY_MB = 4000;

    private static final String CDG_MOD_ID = "createdieselgenerators";
    /**
     * Multiplied by the profile's strengthScale, so the default profile gives 5000 and a diesel
     * fuel scaled at 2.0 gives 10000.
     */
    private static final double BASE_THRUST = 5000.0;
    private static final double BASE_AIRFLOW = 0.03;
    /**
     * One millibucket lasts 1 / burnRate ticks, so 0.05 makes each mB last 20 ticks.
     */
    private static final float DEFAULT_BURN_RATE = 0.05f;
    /**
     * Diesel fuel strength is divided by this to get strengthScale, so a strength of 6144 maps to
     * 1.0 and 12288 maps to 2.0.
     */
    private static final float DIESEL_BASE_STRENGTH = 6144f;
    private static final FuelProfile DEFAULT_FUEL_PROFILE = new FuelProfile(1.0f, DEFAULT_BURN_RATE);

    /**
     * Null until a lookup succeeds, so a failed lookup is retried on the next call rather than
     * remembered.
     */
    private static @Nullable ReflectionCache reflectionCache;

    private final CallbackTank tank;
    private ThrusterFrequencyBehaviour frequencyBehaviour;
    /**
     * Last strength pushed in from the redstone link network, kept so updateSignal can combine it
     * with neighbouring redstone.
     */
    private int receivedSignal;
    /**
     * Ticks of thrust already paid for by fuel taken from the tank. The value can be fractional,
     * and a leftover fraction carries into the next purchase.
     */
    private float fuelTicksRemaining;

    public LiquidFuelThrusterBlockEntity(final BlockEntityType<?> type, final BlockPos pos, final BlockState state) {
        super(type, pos, state);
        this.tank = new CallbackTank(TANK_CAPACITY_MB);
    }

    @Override
    public void addBehaviours(final List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        // Link strength reaches this entity only through this callback, which stores it and
        // recomputes power.
        this.frequencyBehaviour = new ThrusterFrequencyBehaviour(this, this::setReceivedSignal);
        behaviours.add(this.frequencyBehaviour);
    }

    @Override
    protected void serverTick() {
        if (!this.isActive()) {
            return;
        }
        final FuelProfile fuelProfile = this.getFuelProfile();
        if (fuelProfile == null) {
            return;
        }
        // More fuel is bought only when less than a whole tick is left. With burn rate 0.05, tick
        // 1 adds 20 and drops to 19, and nineteen more ticks bring it to 0, so the next mB is
        // drawn on tick 21.
        if (this.fuelTicksRemaining < 1.0f) {
            // With an empty tank the method returns before the decrement, so any fraction below
            // one tick is kept as it is.
            if (this.tank.amount < 1) {
                return;
            }
            this.fuelTicksRemaining += 1.0f / fuelProfile.burnRate();
            // Going through CallbackTank.extract also marks the entity dirty and sends data to
            // clients.
            this.tank.extract(this.tank.type, 1, false);
        }
        this.fuelTicksRemaining = Math.max(0.0f, this.fuelTicksRemaining - 1.0f);
        // No tank change tells the client that the last budget ran out, so it is synced here.
        if (this.fuelTicksRemaining <= 0.0f && this.tank.amount < 1) {
            this.sendData();
        }
    }

    protected boolean hasValidFuel() {
        return this.getFuelProfile() != null;
    }

    @Override
    protected boolean canThrust() {
        // Thrust continues while a paid budget remains even after the tank is drained, but only
        // while the tank's fluid still resolves to a profile.
        return this.hasValidFuel() && (this.fuelTicksRemaining > 0.0f || this.tank.amount >= 1);
    }

    @Override
    protected double getBaseThrust() {
        final FuelProfile fuelProfile = this.getFuelProfile();
        // Fluid without a profile yields zero thrust and airflow instead of failing.
        return BASE_THRUST * (fuelProfile == null ? 0.0 : fuelProfile.strengthScale());
    }

    @Override
    protected double getBaseAirflow() {
        final FuelProfile fuelProfile = this.getFuelProfile();
        return BASE_AIRFLOW * (fuelProfile == null ? 0.0 : fuelProfile.strengthScale());
    }

    @Override
    protected double getExhaustOriginOffset() {
        return 1.52;
    }

    @Override
    protected boolean appendTooltip(final List<Component> tooltip, final boolean isPlayerSneaking) {
        tooltip.add(Component.literal("Fuel: " + this.tank.amount + " / " + this.tank.capacity + " mB")
                .withStyle(ChatFormatting.AQUA));
        final FuelProfile fuelProfile = this.getFuelProfile();
        if (fuelProfile != null) {
            tooltip.add(Component.literal(String.format("Fuel Tier: x%.2f", fuelProfile.strengthScale()))
                    .withStyle(ChatFormatting.GOLD));
        }
        // Shown only when the tank holds some fluid that resolved to no profile. An empty tank
        // shows just the amount line.
        if (!this.hasValidFuel() && !this.tank.type.isBlank()) {
            tooltip.add(Component.literal("Invalid fuel").withStyle(ChatFormatting.RED));
        }
        return true;
    }

    /**
     * The direction is ignored, so every side exposes the same tank.
     */
    public SingleTank getExposedTank(@Nullable final Direction direction) {
        return this.tank;
    }

    @Override
    public void updateSignal() {
        if (this.level == null) {
            return;
        }
        // For example, a neighbour signal of 4 and a link strength of 11 give 11, and the result
        // is kept within 0 to 15.
        final int clampedSignal = Math.clamp(Math.max(this.level.getBestNeighborSignal(this.worldPosition), this.receivedSignal), 0, 15);
        final boolean powered = clampedSignal > 0;
        final BlockState currentState = this.getBlockState();
        if (currentState.getValue(AbstractThrusterBlock.POWERED) != powered) {
            // Flag 3 updates neighbours and sends the change to clients. The write is skipped when
            // POWERED already matches.
            this.level.setBlock(this.worldPosition, currentState.setValue(AbstractThrusterBlock.POWERED, powered), 3);
        }
        // Strength is stored and synced on every call, even when the POWERED state did not change.
        this.signalStrength = clampedSignal;
        this.setChanged();
        this.sendData();
    }

    public void setReceivedSignal(final int signalStrength) {
        this.receivedSignal = signalStrength;
        this.updateSignal();
    }

    public ThrusterFrequencyBehaviour getFrequencyBehaviour() {
        return this.frequencyBehaviour;
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(final int id, final Inventory inventory, final Player player) {
        return LiquidFuelThrusterMenu.create(id, inventory, this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(this.getBlockState().getBlock().getDescriptionId());
    }

    @Override
    protected void write(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket) {
        tag.put("FuelTank", this.tank.write());
        tag.putFloat("FuelTicksRemaining", this.fuelTicksRemaining);
        super.write(tag, registries, clientPacket);
    }

    @Override
    protected void read(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket) {
        // With no FuelTank entry the current tank contents stay as they are, while a missing
        // FuelTicksRemaining reads as 0.
        if (tag.contains("FuelTank")) {
            this.tank.read(tag.getCompound("FuelTank"));
        }
        this.fuelTicksRemaining = tag.getFloat("FuelTicksRemaining");
        super.read(tag, registries, clientPacket);
    }

    /**
     * Returns null for an empty tank. A profile from Diesel Generators takes precedence over the
     * tag, and the tag is checked only when that lookup returns nothing.
     */
    private @Nullable FuelProfile getFuelProfile() {
        if (this.tank.type.isBlank()) {
            return null;
        }
        if (SimPlatformService.INSTANCE.isLoaded(CDG_MOD_ID)) {
            final FuelProfile dieselFuelProfile = this.getDieselGeneratorsFuelProfile(this.tank.type.fluid);
            if (dieselFuelProfile != null) {
                return dieselFuelProfile;
            }
        }
        if (this.tank.type.fluid.builtInRegistryHolder().is(ThrusterTags.LIQUID_THRUSTER_FUEL)) {
            return DEFAULT_FUEL_PROFILE;
        }
        return null;
    }

    // Reads the fuel properties from Create Diesel Generators via reflection, so that mod stays optional
    private @Nullable FuelProfile getDieselGeneratorsFuelProfile(final Fluid fluid) {
        // A null cache, caused by having no level or by failed reflection, makes this return null
        // so the caller falls back to the tag.
        final ReflectionCache cache = ReflectionCache.get(this.level);
        if (cache == null) {
            return null;
        }
        try {
            // Resolves the Diesel Generators fuel-type registry from the level's registry access,
            // and returns no profile when that registry is absent.
            final Optional<?> lookupOptional = (Optional<?>) cache.lookupMethod.invoke(this.level.registryAccess(), cache.fuelTypeKey);
            if (lookupOptional.isEmpty()) {
                return null;
            }
            final Object fuelType = cache.getTypeForMethod.invoke(null, lookupOptional.get(), fluid);
            // The mod's EMPTY fuel type counts as no fuel, so the tag check still gets a chance.
            if (fuelType == null || fuelType.equals(cache.emptyFuelType)) {
                return null;
            }
            final Object normalProperties = cache.normalMethod.invoke(fuelType);
            final float strength = (float) cache.strengthMethod.invoke(normalProperties);
            final float burnRate = (float) cache.burnMethod.invoke(normalProperties);
            // Strength is normalised against DIESEL_BASE_STRENGTH, while the burn rate is used as
            // given, in mB per tick.
            return new FuelProfile(strength / DIESEL_BASE_STRENGTH, burnRate);
        } catch (final ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * strengthScale multiplies base thrust and airflow, and burnRate is the fraction of a
     * millibucket used per tick.
     */
    private record FuelProfile(float strengthScale, float burnRate) {
    }

    /**
     * Holds the registry key, the EMPTY fuel type and the method handles needed to read a fluid's
     * diesel properties, so the class lookups run only once.
     */
    private record ReflectionCache(
            Object fuelTypeKey,
            Object emptyFuelType,
            Method lookupMethod,
            Method getTypeForMethod,
            Method normalMethod,
            Method strengthMethod,
            Method burnMethod
    ) {

        private static @Nullable ReflectionCache get(final Level level) {
            if (level == null) {
                return null;
            }
            if (reflectionCache != null) {
                return reflectionCache;
            }
            try {
                final Class<?> registriesClass = Class.forName("com.jesz.createdieselgenerators.CDGRegistries");
                final Class<?> fuelTypeClass = Class.forName("com.jesz.createdieselgenerators.fuel_type.FuelType");
                final Class<?> propertiesClass = Class.forName("com.jesz.createdieselgenerators.fuel_type.FuelType$PerEngineProperties");

                final Field fuelTypeField = registriesClass.getField("FUEL_TYPE");
                final Field emptyField = fuelTypeClass.getField("EMPTY");
                // Taken from the runtime class of the registry access, and later invoked on the
                // registry access of the calling level.
                final Method lookupMethod = level.registryAccess().getClass().getMethod("lookup", ResourceKey.class);
                final Method getTypeForMethod = fuelTypeClass.getMethod("getTypeFor", HolderLookup.RegistryLookup.class, Fluid.class);
                final Method normalMethod = fuelTypeClass.getMethod("normal");
                final Method strengthMethod = propertiesClass.getMethod("strength");
                final Method burnMethod = propertiesClass.getMethod("burn");
                // Stored only after every class, field and method has resolved, so a partial
                // failure leaves the cache null.
                reflectionCache = new ReflectionCache(
                        fuelTypeField.get(null),
                        emptyField.get(null),
                        lookupMethod,
                        getTypeForMethod,
                        normalMethod,
                        strengthMethod,
                        burnMethod
                );
                return reflectionCache;
            } catch (final ReflectiveOperationException ignored) {
                return null;
            }
        }
    }

    /**
     * As an inner class it can reach the owning entity. It marks the entity dirty and syncs it
     * only when a transfer is real and moves more than zero.
     */
    private class CallbackTank extends SingleTank {

        private CallbackTank(final int capacity) {
            super(capacity);
        }

        @Override
        public long insert(final CFluidType insertedType, final long maxAmount, final boolean simulate, @Nullable final Runnable beforeApply) {
            final long inserted = super.insert(insertedType, maxAmount, simulate, beforeApply);
            if (!simulate && inserted > 0L) {
                LiquidFuelThrusterBlockEntity.this.setChanged();
                LiquidFuelThrusterBlockEntity.this.sendData();
            }
            return inserted;
        }

        @Override
        public long extract(final CFluidType extractedType, final long maxAmount, final boolean simulate, @Nullable final Runnable beforeApply) {
            final long extracted = super.extract(extractedType, maxAmount, simulate, beforeApply);
            if (!simulate && extracted > 0L) {
                LiquidFuelThrusterBlockEntity.this.setChanged();
                LiquidFuelThrusterBlockEntity.this.sendData();
            }
            return extracted;
        }
    }
}

/*
 * Shared logic for thruster block entities: the strongest neighbouring redstone signal, from 0 to
 * 15, sets a throttle that scales thrust, airflow, particles and sound. A PropellerActorBehaviour
 * built in addBehaviours receives the thrust direction each tick and pushes entities, and
 * sable$physicsTick applies forces while the thruster is active. On the server, every second tick
 * damages and ignites living entities along the exhaust; on the client, the tick drives the loop
 * sound and plume particles. Subclasses supply canThrust, base thrust and airflow, and may
 * override exhaust geometry and tooltip lines.
 */
package dev.dorvodex.thruster.content.block;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import dev.eriksonn.aeronautics.content.blocks.propeller.behaviour.PropellerActorBehaviour;
import dev.ryanhcode.sable.api.block.propeller.BlockEntityPropeller;
import dev.ryanhcode.sable.api.block.propeller.BlockEntitySubLevelPropellerActor;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import dev.ryanhcode.sable.companion.math.JOMLConversion;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import dev.dorvodex.thruster.index.ThrusterParticleTypes;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public abstract class AbstractThrusterBlockEntity extends SmartBlockEntity implements BlockEntitySubLevelPropellerActor, BlockEntityPropeller, IHaveGoggleInformation {
    /**
     * Together these constants define the plume hazard: a 6-block segment out from the nozzle,
     * where living entities within 0.85 of its axis take 40 damage every 2 ticks and burn for at
     * least 100 ticks.
     */
    private static final int PLUME_DAMAGE_INTERVAL_TICKS = 2;
    private static final float PLUME_DAMAGE_AMOUNT = 40.0F;
    private static final int PLUME_FIRE_TICKS = 100;
    private static final double PLUME_DAMAGE_LENGTH = 6.0;
    private static final double PLUME_DAMAGE_RADIUS = 0.85;

    /**
     * This unit vector starts at +Z until the first updateThrustDirection, and the same object is
     * reused and handed to the behaviour each tick.
     */
    protected final Vector3d thrustDirection = new Vector3d(0.0D, 0.0D, 1.0D);
    /**
     * This field stays null until addBehaviours runs, which is why the tick, direction and tooltip
     * code check it first.
     */
    protected PropellerActorBehaviour behavior;
    /**
     * Holds the last read neighbour signal from 0 to 15; it is saved under SignalStrength and
     * synced to the client.
     */
    protected int signalStrength;
    /**
     * This counter is not saved, and it is only used modulo PLUME_DAMAGE_INTERVAL_TICKS to space
     * out the damage passes.
     */
    protected int tickCounter;

    protected AbstractThrusterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        this.behavior = this.createBehavior();
        behaviours.add(this.behavior);
    }

    protected PropellerActorBehaviour createBehavior() {
        PropellerActorBehaviour propellerBehavior = new PropellerActorBehaviour(this, this);
        // The single particle layer uses the same radius as the disc sampler below.
        propellerBehavior.addSimpleLayer(0.0, this.getParticleRadius());
        // While the thruster is inactive the amount is 0, so no propeller particles are emitted.
        propellerBehavior.setParticleAmountUpdater(() -> this.isActive() ? this.getParticleAmount() : 0.0);
        propellerBehavior.setParticleCountProperties(12, 4.0);
        propellerBehavior.setParticlePositionUpdater((vec, random) -> {
            // Taking the square root of a uniform number spreads points evenly over the disc's
            // area rather than bunching them at the centre, and the disc lies in the plane
            // perpendicular to the facing axis.
            double radius = Math.sqrt(random.nextDouble()) * this.getParticleRadius();
            double angle = Math.PI * 2.0 * random.nextDouble();
            Direction facing = this.getBlockDirection();

            switch (facing.getAxis()) {
                case X -> vec.set(0.0, Math.cos(angle) * radius, Math.sin(angle) * radius);
                case Y -> vec.set(Math.cos(angle) * radius, 0.0, Math.sin(angle) * radius);
                case Z -> vec.set(Math.cos(angle) * radius, Math.sin(angle) * radius, 0.0);
            }
        });
        return propellerBehavior;
    }

    protected double getParticleRadius() {
        return 0.42;
    }

    protected double getParticleAmount() {
        // Example: signal 15 gives 3 + 15 × 0.35 = 8.25, and signal 1 gives 3.35.
        return 3.0 + this.signalStrength * 0.35;
    }

    protected int getExhaustParticleCount() {
        // Example: throttle 1.0 gives 2 + 4 = 6 particles per tick, and signal 1 (throttle about
        // 0.067) gives 2 + ceil(0.27) = 3.
        return 2 + (int) Math.ceil(this.getThrottle() * 4.0);
    }

    protected double getExhaustOriginOffset() {
        // An offset of 0.54 from the block centre puts the plume origin just beyond the block
        // face, which is 0.5 away.
        return 0.54;
    }

    protected Direction getExhaustDirection() {
        return this.getBlockDirection();
    }

    protected Vec3 getExhaustAnchorOffset(Direction exhaustDirection) {
        return Vec3.ZERO;
    }

    protected double getExhaustParticleSpeed() {
        // Speed has a floor of one third of full, so low signals still give 4/3; signal 15 gives
        // 4.0.
        return 4.0 * Math.max(this.getThrottle(), 1.0 / 3.0);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Signal and direction are read on initialize so an already-powered thruster is active
        // before its first neighbour update.
        // The client keeps the signal that the server synced.
        if (!this.level.isClientSide) {
            this.updateSignal();
        }
        this.updateThrustDirection();
    }

    @Override
    public void tick() {
        super.tick();
        this.tickCounter++;
        // The direction is refreshed every tick so that a change in FACING reaches the behaviour
        // and the physics force.
        this.updateThrustDirection();

        if (!this.level.isClientSide) {
            this.serverTick();
            // With an interval of 2, damage runs on even counter values, which halves the rate of
            // entity queries.
            if (this.isActive() && this.tickCounter % PLUME_DAMAGE_INTERVAL_TICKS == 0) {
                this.damageEntitiesInExhaustPlume();
            }
        }

        // The push runs on both sides, while the sound and particles run on the client only;
        // virtual instances skip all of it.
        if (this.isActive() && !this.isVirtual() && this.behavior != null) {
            this.behavior.pushEntities();
            if (this.level.isClientSide) {
                ThrusterSoundHooks.clientTick(this);
                this.spawnThrusterExhaust();
            }
        }
    }

    protected void serverTick() {
    }

    protected Direction getForceDirection() {
        return this.getBlockDirection();
    }

    protected void updateThrustDirection() {
        Direction direction = this.getForceDirection();
        this.thrustDirection.set(direction.getStepX(), direction.getStepY(), direction.getStepZ());
        if (this.behavior != null) {
            this.behavior.setThrustDirection(this.thrustDirection);
        }
    }

    protected void spawnThrusterExhaust() {
        Direction nozzleDirection = this.getExhaustDirection();
        Vec3 nozzleVec = Vec3.atLowerCornerOf(nozzleDirection.getNormal());
        // Example: facing up, the origin is the block centre raised by 0.54 plus any anchor offset
        // a subclass adds.
        Vec3 plumeOrigin = Vec3.atCenterOf(this.worldPosition)
                .add(nozzleVec.scale(this.getExhaustOriginOffset()))
                .add(this.getExhaustAnchorOffset(nozzleDirection));

        int particleCount = this.getExhaustParticleCount();
        double baseSpeed = this.getExhaustParticleSpeed();

        for (int i = 0; i < particleCount; i++) {
            Vec3 lateral = randomNozzleOffset(nozzleDirection);
            Vec3 position = plumeOrigin.add(lateral);
            // Each particle's speed is randomised between 0.7 and 1.3 times the base speed.
            double speedScale = baseSpeed * (0.7 + this.level.random.nextDouble() * 0.6);
            // A 12% share of the lateral offset is added to the motion, so particles drift outward
            // and the plume widens.
            Vec3 motion = nozzleVec.scale(speedScale).add(lateral.scale(0.12));
            this.level.addParticle(ThrusterParticleTypes.PLUME.get(), position.x, position.y, position.z, motion.x, motion.y, motion.z);
        }
    }

    protected void damageEntitiesInExhaustPlume() {
        if (this.level == null || this.level.isClientSide || !this.isActive()) {
            return;
        }

        Direction exhaustDirection = this.getExhaustDirection();
        Vec3 nozzleDirection = Vec3.atLowerCornerOf(exhaustDirection.getNormal());
        Vec3 nozzleOrigin = Vec3.atCenterOf(this.worldPosition)
                .add(nozzleDirection.scale(this.getExhaustOriginOffset()))
                .add(this.getExhaustAnchorOffset(exhaustDirection));
        // The segment used for damage runs from the nozzle origin to a point 6 blocks further
        // along the exhaust.
        Vec3 plumeEnd = nozzleOrigin.add(nozzleDirection.scale(PLUME_DAMAGE_LENGTH));

        // The inflated box is only a rough filter; the exact cylinder test against the segment
        // follows for each entity.
        AABB queryBox = new AABB(nozzleOrigin, plumeEnd).inflate(PLUME_DAMAGE_RADIUS);
        DamageSource damageSource = this.level.damageSources().onFire();
        for (LivingEntity entity : this.level.getEntitiesOfClass(LivingEntity.class, queryBox)) {
            // The distance is measured from entity.position(), a single point, so a tall entity
            // whose point lies outside the radius is not hit.
            double distanceSq = distanceSqPointToSegment(entity.position(), nozzleOrigin, plumeEnd);
            if (distanceSq > PLUME_DAMAGE_RADIUS * PLUME_DAMAGE_RADIUS) {
                continue;
            }

            entity.hurt(damageSource, PLUME_DAMAGE_AMOUNT);
            // Using max keeps any longer burn the entity already has instead of shortening it.
            entity.setRemainingFireTicks(Math.max(entity.getRemainingFireTicks(), PLUME_FIRE_TICKS));
        }
    }

    /**
     * Projects the point onto the segment, clamping to its ends. Example: for a from (0,0,0) to
     * (0,0,6) and the point (0.5,0,8), t is clamped to 1, the projection is (0,0,6), and the
     * result is 0.25 + 4 = 4.25. A segment of near-zero length falls back to the distance from a.
     */
    private static double distanceSqPointToSegment(Vec3 point, Vec3 a, Vec3 b) {
        Vec3 ab = b.subtract(a);
        double abLenSq = ab.lengthSqr();
        if (abLenSq < 1.0e-7) {
            return point.distanceToSqr(a);
        }

        double t = Math.clamp(point.subtract(a).dot(ab) / abLenSq, 0.0, 1.0);
        Vec3 projection = a.add(ab.scale(t));
        return point.distanceToSqr(projection);
    }

    private Vec3 randomNozzleOffset(Direction nozzleDirection) {
        // Each spread value lies between -0.14 and 0.14 on the two axes perpendicular to the
        // nozzle.
        double spreadA = (this.level.random.nextDouble() - 0.5) * 0.28;
        double spreadB = (this.level.random.nextDouble() - 0.5) * 0.28;

        return switch (nozzleDirection.getAxis()) {
            case X -> new Vec3(0.0, spreadA, spreadB);
            case Y -> new Vec3(spreadA, 0.0, spreadB);
            case Z -> new Vec3(spreadA, spreadB, 0.0);
        };
    }

    public void updateSignal() {
        if (this.level == null) {
            return;
        }

        int newSignalStrength = this.level.getBestNeighborSignal(this.worldPosition);
        boolean powered = newSignalStrength > 0;
        BlockState currentState = this.getBlockState();

        // The block state is written only when the powered flag actually changes, and flag 3 both
        // updates neighbours and sends the change to clients.
        if (currentState.getValue(AbstractThrusterBlock.POWERED) != powered) {
            this.level.setBlock(this.worldPosition, currentState.setValue(AbstractThrusterBlock.POWERED, powered), 3);
        }

        // Saving and syncing happen only on a change in strength, so repeated neighbour updates
        // with the same signal cost nothing.
        if (newSignalStrength != this.signalStrength) {
            this.signalStrength = newSignalStrength;
            this.setChanged();
            this.sendData();
        }
    }

    protected double getThrottle() {
        // Example: signal 15 gives 1.0, and signal 7 gives about 0.467.
        return this.signalStrength / 15.0;
    }

    public float getThrottleForSound() {
        return (float) this.getThrottle();
    }

    public Direction getBlockDirection() {
        return this.getBlockState().getValue(AbstractThrusterBlock.FACING);
    }

    public double getThrust() {
        return this.getBaseThrust() * this.getThrottle();
    }

    public double getAirflow() {
        return this.getBaseAirflow() * this.getThrottle();
    }

    @Override
    public double getScaledThrust() {
        return -this.getThrust() * this.getCurrentAirPressure();
    }

    @Override
    public boolean isActive() {
        // The thruster is active only with a nonzero signal and canThrust from the subclass.
        // Forces, damage, particles, sound and the glow all depend on this state.
        return this.signalStrength > 0 && this.canThrust();
    }

    protected abstract boolean canThrust();

    protected abstract double getBaseThrust();

    protected abstract double getBaseAirflow();

    protected boolean appendTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        return false;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Propeller tooltip lines are added only while the thruster is active.
        boolean shown = false;
        if (this.isActive() && this.behavior != null) {
            shown = this.behavior.addToGoggleTooltip(tooltip, isPlayerSneaking);
        }

        boolean appended = this.appendTooltip(tooltip, isPlayerSneaking);
        // When neither the behaviour nor the subclass adds lines, the fallback shows the block
        // name and "Awaiting fuel" if the thruster is powered, or "No redstone" otherwise, and
        // reports that a tooltip was shown.
        if (!shown && !appended) {
            MutableComponent status = Component.literal(this.signalStrength > 0 ? "Awaiting fuel" : "No redstone").withStyle(ChatFormatting.GRAY);
            tooltip.add(Component.translatable(this.getBlockState().getBlock().getDescriptionId()).withStyle(ChatFormatting.WHITE));
            tooltip.add(status);
            return true;
        }

        return shown || appended;
    }

    @Override
    public void sable$physicsTick(ServerSubLevel subLevel, RigidBodyHandle handle, double timeStep) {
        if (this.isActive()) {
            // Force is applied only while the thruster is active, along the direction last set by
            // updateThrustDirection.
            this.applyForces(subLevel, JOMLConversion.toMojang(this.thrustDirection), timeStep);
        }
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        tag.putInt("SignalStrength", this.signalStrength);
        super.write(tag, registries, clientPacket);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        // This mirrors write and uses the same key; getInt yields 0 for a missing key, so the
        // thruster loads unpowered.
        this.signalStrength = tag.getInt("SignalStrength");
        super.read(tag, registries, clientPacket);
    }

    @Override
    public BlockEntityPropeller getPropeller() {
        // The block entity acts as its own propeller, so the actor and the propeller are one
        // object.
        return this;
    }
}

// Stand-in for Aeronautics' PropellerActorBehaviour: airflow pushing living entities, goggle lines.
package dev.eriksonn.aeronautics.content.blocks.propeller.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import dev.ryanhcode.sable.api.block.propeller.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import org.joml.Vector3d;

public class PropellerActorBehaviour extends BlockEntityBehaviour {
	public static final BehaviourType<PropellerActorBehaviour> TYPE = new BehaviourType<>("propeller_actor");
	private static final double RANGE = 8.0;
	private final BlockEntityPropeller propeller;
	private final Vector3d thrustDirection = new Vector3d(0, 0, 1);
	public PropellerActorBehaviour(SmartBlockEntity be, BlockEntityPropeller propeller) {
		super(be);
		this.propeller = propeller;
	}
	// The airflow's particle layers and settings: the stand-in draws no airflow particles.
	public void addSimpleLayer(double offset, double radius) {}
	public void setParticleAmountUpdater(DoubleSupplier amount) {}
	public void setParticleCountProperties(int count, double speed) {}
	public void setParticlePositionUpdater(BiConsumer<Vector3d, RandomSource> position) {}
	public void setThrustDirection(Vector3d direction) { thrustDirection.set(direction); }
	public void pushEntities() {
		Vec3 dir = new Vec3(thrustDirection.x, thrustDirection.y, thrustDirection.z);
		Vec3 start = Vec3.atCenterOf(getPos()).add(dir.scale(0.5));
		Vec3 push = dir.scale(propeller.getAirflow());
		for (LivingEntity e : getWorld().getEntitiesOfClass(LivingEntity.class, new AABB(start, start.add(dir.scale(RANGE))).inflate(0.5)))
			e.setDeltaMovement(e.getDeltaMovement().add(push));
	}
	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
		tooltip.add(Component.literal(String.format("Thrust: %.1f", Math.abs(propeller.getScaledThrust()))));
		tooltip.add(Component.literal(String.format("Airflow: %.3f", propeller.getAirflow())));
		return true;
	}
	@Override
	public BehaviourType<?> getType() { return TYPE; }
}

// Stand-in for Simulated's SimInventoryService: each block entity type's side -> tank function.
package dev.simulated_team.simulated.service;

import com.tterrag.registrate.util.nullness.*;
import dev.simulated_team.simulated.multiloader.tanks.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;

public class SimInventoryService {
	public static final SimInventoryService INSTANCE = new SimInventoryService();
	private final Map<BlockEntityType<?>, BiFunction<BlockEntity, Direction, SingleTank>> tanks = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <BE extends BlockEntity> NonNullConsumer<BlockEntityType<BE>> registerTank(BiFunction<BE, Direction, SingleTank> tank) {
		return type -> tanks.put(type, (be, side) -> tank.apply((BE) be, side));
	}
	public SingleTank getTank(BlockEntity be, Direction side) {
		BiFunction<BlockEntity, Direction, SingleTank> tank = tanks.get(be.getType());
		return tank == null ? null : tank.apply(be, side);
	}
}

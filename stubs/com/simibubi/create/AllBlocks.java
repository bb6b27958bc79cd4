// Stand-in for Create's AllBlocks: shaft and mechanical bearing.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.bearing.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.simpleRelays.*;
import com.simibubi.create.foundation.data.*;
import com.tterrag.registrate.util.entry.*;
import net.neoforged.neoforge.registries.*;

public class AllBlocks {
	public static final CreateRegistrate REGISTRATE = new CreateRegistrate("create");
	public static final BlockEntry<ShaftBlock> SHAFT = REGISTRATE.block("shaft", ShaftBlock::new).register();
	public static final BlockEntry<MechanicalBearingBlock> MECHANICAL_BEARING = REGISTRATE.block("mechanical_bearing", MechanicalBearingBlock::new).register();
	/**
	 * Create registers block entity types in AllBlockEntityTypes, not in AllBlocks.
	 */
	public static final BlockEntityEntry<KineticBlockEntity> SHAFT_BE = REGISTRATE.blockEntity("shaft", KineticBlockEntity::new).validBlocks(SHAFT).register();
	public static final BlockEntityEntry<MechanicalBearingBlockEntity> MECHANICAL_BEARING_BE =
			REGISTRATE.blockEntity("mechanical_bearing", MechanicalBearingBlockEntity::new).validBlocks(MECHANICAL_BEARING).register();
	// Host helper: call on every RegisterEvent to register Create's blocks, block entity types and items.
	public static void register(RegisterEvent event) {
		AllItems.init();
		REGISTRATE.register(event);
	}
}

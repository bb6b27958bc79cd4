// Stand-in for Create's AllPartialModels: partial models.
package com.simibubi.create;

import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.resources.*;

public class AllPartialModels {
	public static final PartialModel SHAFT_HALF = PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "block/shaft_half"));
	public static final PartialModel BEARING_TOP = PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "block/bearing/top"));
}

// Stand-in for Create's CreateBuiltInRegistries: contraption types.
package com.simibubi.create.api.registry;

import com.simibubi.create.api.contraption.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class CreateBuiltInRegistries {
	public static final Registry<ContraptionType> CONTRAPTION_TYPE = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("create", "contraption_type")));
}

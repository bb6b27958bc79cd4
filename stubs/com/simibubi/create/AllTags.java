// Stand-in for Create's AllTags: block tag keys.
package com.simibubi.create;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class AllTags {
	public enum AllBlockTags {
		/**
		 * Only SAFE_NBT exists here, while Create defines many block tags.
		 */
		SAFE_NBT;
		public final TagKey<Block> tag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("create", "safe_nbt"));
	}
}

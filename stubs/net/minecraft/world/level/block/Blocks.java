// Stand-in for Minecraft's Blocks: vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().replaceable());
	private static Block register(String name, BlockBehaviour.Properties p) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(p)); }
}

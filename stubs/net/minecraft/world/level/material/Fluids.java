// Stand-in for Minecraft's Fluids: vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Fluids {
	/**
	 * These are plain Fluid objects; Minecraft uses fluid subclasses.
	 */
	public static final Fluid EMPTY = register("empty"), WATER = register("water"), LAVA = register("lava");
	private static Fluid register(String name) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), new Fluid()); }
}

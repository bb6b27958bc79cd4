// Stand-in for Minecraft's Fluid: a fluid type.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public class Fluid {
	public Holder.Reference<Fluid> builtInRegistryHolder() { return BuiltInRegistries.FLUID.wrapAsHolder(this); }
	public String toString() { return String.valueOf(BuiltInRegistries.FLUID.getKey(this)); }
}

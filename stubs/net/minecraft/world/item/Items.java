// Stand-in for Minecraft's Items: vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item AIR = register("air"), STICK = register("stick"), DIAMOND = register("diamond"), REDSTONE = register("redstone"),
			IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot");
	private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())); }
}

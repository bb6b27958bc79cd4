// Stand-in for Registrate's ItemEntry: a registered item.
package com.tterrag.registrate.util.entry;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
	public ItemEntry(ResourceLocation id, Supplier<T> factory) { super(Registries.ITEM, id, factory); }
	public boolean isIn(ItemStack stack) { return stack.is(get()); }
}

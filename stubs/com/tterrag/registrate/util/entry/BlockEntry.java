// Stand-in for Registrate's BlockEntry: a registered block.
package com.tterrag.registrate.util.entry;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntry<T extends Block> extends RegistryEntry<T> {
	public BlockEntry(ResourceLocation id, Supplier<T> factory) { super(Registries.BLOCK, id, factory); }
	public BlockState getDefaultState() { return get().defaultBlockState(); }
}

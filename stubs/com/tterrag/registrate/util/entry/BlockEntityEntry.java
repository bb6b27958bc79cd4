// Stand-in for Registrate's BlockEntityEntry: a block entity type and its renderer.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.*;
import java.util.function.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<T>> {
	// Null when the type has no renderer; the host binds it on the client.
	public NonNullSupplier<Function<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;
	public BlockEntityEntry(ResourceLocation id, Supplier<BlockEntityType<T>> factory) { super(Registries.BLOCK_ENTITY_TYPE, id, factory); }
}

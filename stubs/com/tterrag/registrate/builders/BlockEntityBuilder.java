// Stand-in for Registrate's BlockEntityBuilder: a block entity type and renderer.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.*;
import com.tterrag.registrate.util.entry.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.function.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityBuilder<T extends BlockEntity> {
	public interface BlockEntityFactory<T extends BlockEntity> { T create(BlockEntityType<T> type, BlockPos pos, BlockState state); }
	private final AbstractRegistrate owner;
	private final BlockEntityEntry<T> entry;
	@SuppressWarnings("unchecked")
	public BlockEntityBuilder(AbstractRegistrate owner, String name, BlockEntityFactory<T> factory) {
		this.owner = owner;
		entry = new BlockEntityEntry<>(owner.id(name), () -> {
			BlockEntityType<T>[] self = new BlockEntityType[1];
			return self[0] = new BlockEntityType<>((pos, state) -> factory.create(self[0], pos, state));
		});
	}
	public BlockEntityBuilder<T> onRegister(NonNullConsumer<? super BlockEntityType<T>> callback) { entry.onRegister = callback; return this; }
	/**
	 * Registrate passes these blocks to the type as the blocks it is valid for; this stub ignores
	 * them.
	 */
	@SafeVarargs
	public final BlockEntityBuilder<T> validBlocks(NonNullSupplier<? extends Block>... blocks) { return this; }
	public BlockEntityBuilder<T> renderer(NonNullSupplier<Function<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
		entry.renderer = renderer;
		return this;
	}
	public BlockEntityEntry<T> register() { return owner.add(entry); }
}

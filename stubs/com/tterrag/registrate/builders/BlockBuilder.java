// Stand-in for Registrate's BlockBuilder: a block, its properties and item.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.*;
import com.tterrag.registrate.util.entry.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class BlockBuilder<T extends Block> {
	private final AbstractRegistrate owner;
	private final String name;
	private final BlockEntry<T> entry;
	private Supplier<Properties> initial = Properties::of;
	private Function<Properties, Properties> properties = p -> p;
	public BlockBuilder(AbstractRegistrate owner, String name, Function<Properties, T> factory) {
		this.owner = owner;
		this.name = name;
		entry = new BlockEntry<>(owner.id(name), () -> factory.apply(properties.apply(initial.get())));
	}
	public BlockBuilder<T> initialProperties(Supplier<Properties> initial) { this.initial = initial; return this; }
	public BlockBuilder<T> properties(UnaryOperator<Properties> op) { properties = properties.andThen(op); return this; }
	public <R> R transform(Function<BlockBuilder<T>, R> fn) { return fn.apply(this); }
	// Tags and render layers are data and model work: nothing at run time.
	@SafeVarargs
	public final BlockBuilder<T> tag(TagKey<Block>... tags) { return this; }
	public BlockBuilder<T> addLayer(Supplier<Supplier<RenderType>> layer) { return this; }
	public ItemBuilder<BlockItem, BlockBuilder<T>> item() { return new ItemBuilder<>(owner, name, p -> new BlockItem(entry.get(), p), this); }
	public BlockEntry<T> register() { return owner.add(entry); }
}

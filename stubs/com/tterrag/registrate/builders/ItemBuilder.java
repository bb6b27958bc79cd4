// Stand-in for Registrate's ItemBuilder: an item, then back to its parent.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.*;
import com.tterrag.registrate.util.entry.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemBuilder<I extends Item, P> {
	private final AbstractRegistrate owner;
	private final ItemEntry<I> entry;
	private final P parent;
	public ItemBuilder(AbstractRegistrate owner, String name, Function<Item.Properties, I> factory, P parent) {
		this.owner = owner;
		this.parent = parent;
		entry = new ItemEntry<>(owner.id(name), () -> factory.apply(new Item.Properties()));
	}
	public <R> R transform(Function<ItemBuilder<I, P>, R> fn) { return fn.apply(this); }
	public ItemEntry<I> register() { return owner.add(entry); }
	public P build() {
		register();
		return parent;
	}
}

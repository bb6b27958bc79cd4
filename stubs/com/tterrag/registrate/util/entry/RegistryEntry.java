// Stand-in for Registrate's RegistryEntry: a value made and registered on the RegisterEvent.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;

public class RegistryEntry<T> implements NonNullSupplier<T> {
	public final ResourceKey<? extends Registry<?>> registry;
	public final ResourceLocation id;
	private final Supplier<? extends T> factory;
	public NonNullConsumer<? super T> onRegister = v -> {};
	private T value;
	public RegistryEntry(ResourceKey<? extends Registry<?>> registry, ResourceLocation id, Supplier<? extends T> factory) {
		this.registry = registry;
		this.id = id;
		this.factory = factory;
	}
	/**
	 * Before register runs, this stub's get returns null, while Registrate's RegistryEntry throws
	 * when the entry is not yet present.
	 */
	public T get() { return value; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void register(RegisterEvent event) {
		value = factory.get();
		event.register((ResourceKey) registry, id, () -> value);
		onRegister.accept(value);
	}
}

// Stand-in for NeoForge's DeferredHolder: a filled-in entry.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	DeferredHolder(ResourceLocation id) { this.id = id; }
	public ResourceLocation getId() { return id; }
	@SuppressWarnings("unchecked")
	R bind(R value) { this.value = (T) value; return value; }
	public T get() {
		// Throws IllegalStateException; NeoForge throws NullPointerException when unbound.
		if (value == null) throw new IllegalStateException("Not registered yet: " + id);
		return value;
	}
}

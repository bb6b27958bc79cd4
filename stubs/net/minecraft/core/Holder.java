// Stand-in for Minecraft's Holder: a registered value.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();
	boolean is(TagKey<T> tag);
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public boolean is(TagKey<T> tag) { return tag.contains(key.location()); }
	}
}

// Stand-in for Minecraft's HolderLookup: lookup types.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
	interface RegistryLookup<T> {}
}

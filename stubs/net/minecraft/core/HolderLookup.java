// Stand-in for Minecraft's HolderLookup (the host is not rebuilt): lookup types.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
    interface RegistryLookup<T> {}
}

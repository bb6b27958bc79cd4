// Stand-in for Minecraft's RegistryAccess (the host is not rebuilt): the registries.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}

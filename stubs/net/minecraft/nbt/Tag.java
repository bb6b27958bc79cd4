// Stand-in for Minecraft's Tag (the host is not rebuilt): an NBT value.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}

// Stand-in for Minecraft's BlockGetter (the host is not rebuilt): a block source.
package net.minecraft.world.level;


public interface BlockGetter {}

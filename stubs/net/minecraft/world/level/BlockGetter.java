// Stand-in for Minecraft's BlockGetter: a block source.
package net.minecraft.world.level;


public interface BlockGetter {}

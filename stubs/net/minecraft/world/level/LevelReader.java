// Stand-in for Minecraft's LevelReader (the host is not rebuilt): a readable world.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}

// Stand-in for Minecraft's SoundType: block sounds.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType(), COPPER = new SoundType(), AMETHYST = new SoundType();
}

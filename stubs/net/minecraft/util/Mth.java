// Stand-in for Minecraft's Mth: math.
package net.minecraft.util;

public final class Mth {
	public static float lerp(float t, float a, float b) { return a + t * (b - a); }
}

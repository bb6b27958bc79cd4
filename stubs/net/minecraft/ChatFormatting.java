// Stand-in for Minecraft's ChatFormatting: text styles.
package net.minecraft;

/**
 * Only some styles, without Minecraft's format codes.
 */
public enum ChatFormatting {
	DARK_GRAY, GRAY, WHITE, AQUA, GOLD, RED, GREEN, YELLOW, LIGHT_PURPLE, BOLD, ITALIC
}

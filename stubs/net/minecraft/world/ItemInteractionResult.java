// Stand-in for Minecraft's ItemInteractionResult: an item use result.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL
}

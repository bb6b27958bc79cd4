// Stand-in for Minecraft's InteractionResult: a use result.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS, FAIL
}

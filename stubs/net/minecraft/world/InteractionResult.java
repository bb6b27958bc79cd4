// Stand-in for Minecraft's InteractionResult (the host is not rebuilt): a use result.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS, FAIL
}

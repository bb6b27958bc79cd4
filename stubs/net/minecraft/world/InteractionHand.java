// Stand-in for Minecraft's InteractionHand (the host is not rebuilt): hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }

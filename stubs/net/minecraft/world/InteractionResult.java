package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResult: the constants used here. */
public enum InteractionResult {
	SUCCESS,
	PASS,
	FAIL
}

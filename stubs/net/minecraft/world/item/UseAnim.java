package net.minecraft.world.item;

/** Stand-in for Minecraft's UseAnim: the animations used here. */
public enum UseAnim {
	NONE,
	EAT,
	DRINK
}

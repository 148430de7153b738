package net.minecraft.world.level;

/** Stand-in for Minecraft's Level; a plain one is a client's. */
public class Level {}

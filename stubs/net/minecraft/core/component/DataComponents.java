package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponents: only the food component, with no value here. */
public final class DataComponents {
	public static final DataComponentType<?> FOOD = new DataComponentType<Object>() {};

	private DataComponents() {}
}

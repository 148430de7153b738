package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's Item: what using one does, as plain fields. */
public class Item {
	final UseAnim animation;
	final boolean food;
	/** What the user keeps once the last one is used up, or null. */
	final Item remainder;
	final Consumer<Player> onFinish;
	private final String name;

	public Item(final String name, final UseAnim animation, final boolean food, final Item remainder,
			final Consumer<Player> onFinish) {
		this.name = name;
		this.animation = animation;
		this.food = food;
		this.remainder = remainder;
		this.onFinish = onFinish;
	}

	@Override
	public String toString() {
		return name;
	}
}

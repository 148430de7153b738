/*
 * The effects and eaten name lists exist only in this stub, whereas the game's Player keeps real
 * effect and food data.
 */
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player, with a plain record of its effects and of what it has eaten. */
public class Player {
	public final List<String> effects = new ArrayList<>();
	public final List<String> eaten = new ArrayList<>();
	private final UUID uuid = UUID.randomUUID();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private final Level level;
	private final boolean creative;

	public Player(final Level level, final boolean creative) {
		this.level = level;
		this.creative = creative;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Level level() {
		return level;
	}

	public boolean isCreative() {
		return creative;
	}

	public ItemStack getItemInHand(final InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(final InteractionHand hand, final ItemStack stack) {
		hands.put(hand, stack);
	}
}

/*
 * Carries the feeder, recipient, hand, offered stack and remainder of one completed friend-fed
 * drink. The constructor rejects nulls, and each stack getter hands out a fresh copy, so consumers
 * never share an ItemStack with the event or with each other. The players are returned as given.
 */
package dev.pelletec.letyourfrienddrink.api;

import java.util.Objects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Immutable notification for a completed friend-fed drink. The offered stack and the remainder are copies for
 * consumers; mutating them cannot affect the stored values.
 */
public final class FriendDrinkCompletedEvent {
	private final Player feeder;
	private final Player recipient;
	private final InteractionHand hand;
	private final ItemStack offered;
	private final ItemStack remainder;

	public FriendDrinkCompletedEvent(final Player feeder, final Player recipient, final InteractionHand hand,
			final ItemStack offered, final ItemStack remainder) {
		this.feeder = Objects.requireNonNull(feeder, "feeder");
		this.recipient = Objects.requireNonNull(recipient, "recipient");
		this.hand = Objects.requireNonNull(hand, "hand");
		// Copying here detaches the event from the caller's stack, which may keep changing after
		// the event is built.
		this.offered = Objects.requireNonNull(offered, "offered").copy();
		this.remainder = Objects.requireNonNull(remainder, "remainder").copy();
	}

	public Player feeder() { return feeder; }
	public Player recipient() { return recipient; }
	public InteractionHand hand() { return hand; }
	public ItemStack offered() { return offered.copy(); }
	public ItemStack remainder() { return remainder.copy(); }
}

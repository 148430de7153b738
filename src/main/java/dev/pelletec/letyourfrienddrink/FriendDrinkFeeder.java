package dev.pelletec.letyourfrienddrink;

import dev.pelletec.letyourfrienddrink.api.FriendDrinkCompletedEvent;
import dev.pelletec.letyourfrienddrink.api.FriendDrinkCompletedEvents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

/** Gives the feeder's held drink to a friend, where the base mod would not. */
public final class FriendDrinkFeeder {
	private FriendDrinkFeeder() {}

	/**
	 * Returns null when the held item is not a drink handled here, so the base mod's own feeding runs.
	 */
	public static InteractionResult tryFeedDrink(final Player feeder, final Player recipient, final InteractionHand hand) {
		final ItemStack held = feeder.getItemInHand(hand);
		// The base mod feeds food, so a drink that is also food stays the base mod's.
		if (!FriendDrinkPolicy.shouldHandle(held.getUseAnimation() == UseAnim.DRINK, held.has(DataComponents.FOOD))) {
			return null;
		}
		if (!(feeder.level() instanceof ServerLevel level)) {
			return InteractionResult.SUCCESS;
		}
		if (!FriendEatingAccess.canFeed(feeder.getUUID())) {
			return InteractionResult.FAIL;
		}
		// The recipient finishes a copy, so the offered stack stays whole for the event.
		final ItemStack remainder = FriendEatingAccess.finishDrink(held.copy(), level, recipient);
		if (!FriendDrinkPolicy.preservesHeldItem(feeder.isCreative(), ItemStack.matches(held, remainder))) {
			feeder.setItemInHand(hand, remainder);
		}
		FriendEatingAccess.recordFeed(feeder.getUUID());
		FriendEatingAccess.recordSuccessfulFeed(level, feeder.getUUID(), recipient.getUUID());
		FriendDrinkCompletedEvents.post(new FriendDrinkCompletedEvent(feeder, recipient, hand, held, remainder));
		return InteractionResult.SUCCESS;
	}
}

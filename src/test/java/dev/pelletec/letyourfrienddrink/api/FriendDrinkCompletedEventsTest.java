/*
 * Checks the rules for registering listeners, and that post calls them in registration order,
 * going on past one that throws.
 */
package dev.pelletec.letyourfrienddrink.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class FriendDrinkCompletedEventsTest {
	@Test
	void keepsTheFirstListenerAndNotifiesInOrderPastOneThatThrows() {
		final List<Object> calls = new ArrayList<>();
		FriendDrinkCompletedEvents.register("first", event -> calls.add("first"));
		// An id of only whitespace is refused.
		assertThrows(IllegalArgumentException.class, () -> FriendDrinkCompletedEvents.register(" ", calls::add));
		// A repeated id is refused and the first listener stays registered, so "first" appears
		// only once in calls.
		assertThrows(IllegalArgumentException.class, () -> FriendDrinkCompletedEvents.register("first", calls::add));
		// Its exception does not reach the caller of post, and "last" is still called after it.
		FriendDrinkCompletedEvents.register("throwing", event -> {
			throw new IllegalStateException("listener failure");
		});
		FriendDrinkCompletedEvents.register("last", event -> calls.add("last"));

		final Player player = new Player(new ServerLevel(), false);
		FriendDrinkCompletedEvents.post(new FriendDrinkCompletedEvent(player, player, InteractionHand.MAIN_HAND,
				ItemStack.EMPTY, ItemStack.EMPTY));
		assertEquals(List.of("first", "last"), calls);
	}
}

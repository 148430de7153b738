/*
 * Drives a potion offer through whichever loader a subclass starts, then checks the effect on the
 * friend, the bottle left in hand, the base mod's tallies, the posted event and the refusal of an
 * offer made right after.
 */
package dev.pelletec.letyourfrienddrink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.pelletec.letyourfrienddrink.api.FriendDrinkCompletedEvent;
import dev.pelletec.letyourfrienddrink.api.FriendDrinkCompletedEvents;

import example.ExampleStart;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

/** A potion given to a friend through one loader's start and mixin, as the example start joins them. */
abstract class DrinkFeedingTest {
	/**
	 * Every test of a class shares this list, and it is cleared before each test, since the
	 * listener is registered only once, in start.
	 */
	static final List<FriendDrinkCompletedEvent> EVENTS = new ArrayList<>();
	static Operation<InteractionResult> tryFeed;
	/**
	 * Each test gets a new level and new players, so the tallies start at zero and no cooldown
	 * carries over from another test.
	 */
	final ServerLevel level = new ServerLevel();
	final Player feeder = new Player(level, false);
	final Player friend = new Player(level, false);

	/**
	 * A second call would register "test" again, and a repeated id throws
	 * IllegalArgumentException, as the events test shows.
	 */
	static void start(final String loader) throws Exception {
		tryFeed = ExampleStart.start(loader);
		FriendDrinkCompletedEvents.register("test", EVENTS::add);
	}

	/**
	 * Puts the stack in the main hand and reports the result together with what the hand holds
	 * afterwards.
	 */
	static String offer(final Player feeder, final Player recipient, final ItemStack stack) {
		feeder.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return tryFeed.call(feeder, recipient, InteractionHand.MAIN_HAND) + ", holds "
				+ feeder.getItemInHand(InteractionHand.MAIN_HAND);
	}

	@BeforeEach
	void forgetEvents() {
		EVENTS.clear();
	}

	@Test
	void givesAPotionOncePerCooldown() {
		assertEquals("SUCCESS, holds 1 glass_bottle", offer(feeder, friend, new ItemStack(Items.POTION)));
		assertEquals(List.of("regeneration"), friend.effects);
		assertEquals(1, FeedStatsSavedData.get(level).getFedCount(feeder.getUUID()));
		assertEquals(1, FeedStatsSavedData.get(level).getEatenCount(friend.getUUID()));
		// The event carries the untouched held potion, because the friend finished a copy, and the
		// bottle that then replaced it.
		assertEquals("1 potion, 1 glass_bottle", EVENTS.get(0).offered() + ", " + EVENTS.get(0).remainder());

		// The same feeder offers again at once, still inside its cooldown: the new potion stays in
		// hand and no second event is posted.
		assertEquals("FAIL, holds 1 potion", offer(feeder, friend, new ItemStack(Items.POTION)));
		assertEquals(List.of("regeneration"), friend.effects);
		assertEquals(1, EVENTS.size());
	}
}

/*
 * Runs the shared test under Fabric, plus offers that the drink path leaves alone or cuts short.
 */
package dev.pelletec.letyourfrienddrink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started as Fabric starts it, and what the drink path leaves alone. */
class FabricDrinkTest extends DrinkFeedingTest {
	@BeforeAll
	static void startFabric() throws Exception {
		start("fabric");
	}

	@Test
	void leavesFoodAndEmptyHandsToTheBaseMod() {
		// The base mod's feeding takes one from the stack and leaves no bottle.
		assertEquals("SUCCESS, holds 0 air", offer(feeder, friend, new ItemStack(Items.BREAD)));
		// Honey is a drink and also food, so the base mod feeds it. A new feeder is used because
		// the first is cooling down after the bread.
		assertEquals("SUCCESS, holds 0 air", offer(new Player(level, false), friend, new ItemStack(Items.HONEY_BOTTLE)));
		assertEquals(List.of("bread", "honey_bottle"), friend.eaten);
		// An empty hand holds no drink, so the base mod answers, and for anything that isn't food
		// it gives PASS.
		assertEquals("PASS, holds 0 air", offer(new Player(level, false), friend, ItemStack.EMPTY));
		assertEquals(List.of(), EVENTS);
	}

	@Test
	void creativeFeederKeepsTheDrink() {
		// Creative use leaves the finished copy unchanged, so it matches the held stack and the
		// potion stays in hand.
		assertEquals("SUCCESS, holds 1 potion", offer(new Player(level, true), friend, new ItemStack(Items.POTION)));
		assertEquals(List.of("regeneration"), friend.effects);
	}

	@Test
	void onTheClientChangesNothing() {
		// A plain Level is the client's, so SUCCESS comes back before anything is used.
		assertEquals("SUCCESS, holds 1 potion", offer(new Player(new Level(), false), friend, new ItemStack(Items.POTION)));
		assertEquals(List.of(), friend.effects);
	}
}

/*
 * Runs the shared test under NeoForge and checks that the mod sets itself up only when
 * constructed, and only once.
 */
package dev.pelletec.letyourfrienddrink;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dev.pelletec.letyourfrienddrink.neoforge.LetYourFriendDrinkNeoForge;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started as NeoForge starts it, in its own JVM. */
class NeoForgeDrinkTest extends DrinkFeedingTest {
	@BeforeAll
	static void startNeoForge() throws Exception {
		// Before the mod is constructed, the access it relies on throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> FriendEatingAccess.canFeed(UUID.randomUUID()));
		start("neoforge");
	}

	@Test
	void installsOnlyOnce() {
		// start has already built the mod once, so a second construction throws.
		assertThrows(IllegalStateException.class, LetYourFriendDrinkNeoForge::new);
	}
}

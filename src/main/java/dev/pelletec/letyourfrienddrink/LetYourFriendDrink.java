/*
 * Holds the mod identifier, the display name, and a shared SLF4J logger named after the display
 * name.
 */
package dev.pelletec.letyourfrienddrink;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared constants for the platform adapters.
 */
public final class LetYourFriendDrink {
	public static final String MOD_ID = "let_your_friend_drink";
	public static final String MOD_NAME = "Let Your Friend Drink";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

	private LetYourFriendDrink() {}
}

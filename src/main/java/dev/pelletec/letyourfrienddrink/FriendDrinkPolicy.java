package dev.pelletec.letyourfrienddrink;

/** Small policy functions for friend-fed drinks. */
public final class FriendDrinkPolicy {
	private FriendDrinkPolicy() {}

	/** Only drinks that the base mod does not already handle take the custom path. */
	public static boolean shouldHandle(boolean drinkAnimation, boolean handledByBaseMod) {
		// Both must hold, so a drink the base mod already handles never takes this path.
		return drinkAnimation && !handledByBaseMod;
	}

	/** Creative feeders must not lose the original drink. */
	public static boolean preservesHeldItem(boolean feederCreative, boolean unchangedRemainder) {
		// Either condition alone keeps the held stack.
		return feederCreative || unchangedRemainder;
	}
}

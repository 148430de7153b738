/*
 * Holds one process-wide bridge and forwards cooldown checks, feed records, stat updates and drink
 * completion to it. install must run first and only once; every forwarding method goes through
 * requireBridge, so a call made before install throws IllegalStateException.
 */
package dev.pelletec.letyourfrienddrink;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Small static facade over the installed bridge. Loader modules install the actual bridge once; calls made before
 * that fail with an {@link IllegalStateException}.
 */
public final class FriendEatingAccess {
	/**
	 * volatile so a bridge set inside the synchronized install is seen by the unsynchronized
	 * readers below.
	 */
	private static volatile FriendEatingBridge bridge;

	private FriendEatingAccess() {}

	/**
	 * Synchronized so two concurrent installs cannot both see null; a second call throws rather
	 * than replacing the first bridge.
	 */
	public static synchronized void install(final FriendEatingBridge candidate) {
		Objects.requireNonNull(candidate, "candidate");
		if (bridge != null) {
			throw new IllegalStateException("Let Your Friend Eating bridge is already installed");
		}
		bridge = candidate;
	}

	public static boolean canFeed(final UUID feederId) {
		return requireBridge().canFeed(feederId);
	}

	public static void recordFeed(final UUID feederId) {
		requireBridge().recordFeed(feederId);
	}

	public static void recordSuccessfulFeed(final ServerLevel level, final UUID feederId, final UUID recipientId) {
		requireBridge().recordSuccessfulFeed(level, feederId, recipientId);
	}

	public static ItemStack finishDrink(final ItemStack offered, final ServerLevel level, final Player recipient) {
		return requireBridge().finishDrink(offered, level, recipient);
	}

	private static FriendEatingBridge requireBridge() {
		// The field is read once into a local, so the null check and the returned bridge come from
		// the same read.
		final FriendEatingBridge installed = bridge;
		if (installed == null) {
			throw new IllegalStateException("Let Your Friend Eating bridge is not installed");
		}
		return installed;
	}
}

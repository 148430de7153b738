package dev.pelletec.letyourfrienddrink.api;

import dev.pelletec.letyourfrienddrink.LetYourFriendDrink;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * In-JVM event hub for completed friend-fed drinks. Registration is explicit and duplicate IDs are rejected so a
 * listener cannot be silently replaced; listeners are notified in registration order.
 */
public final class FriendDrinkCompletedEvents {
	/**
	 * Only register touches this map, under the class lock.
	 */
	private static final Map<String, Consumer<FriendDrinkCompletedEvent>> REGISTERED = new LinkedHashMap<>();
	/**
	 * An immutable snapshot rebuilt on every register, so post can iterate without locking while
	 * registration goes on.
	 */
	private static volatile List<RegisteredListener> listeners = List.of();

	private FriendDrinkCompletedEvents() {}

	/**
	 * Registers a listener under a unique, non-blank identifier. There is no way to unregister it.
	 */
	public static synchronized void register(final String listenerId,
			final Consumer<FriendDrinkCompletedEvent> listener) {
		Objects.requireNonNull(listenerId, "listenerId");
		Objects.requireNonNull(listener, "listener");
		if (listenerId.isBlank()) {
			throw new IllegalArgumentException("listenerId must not be blank");
		}
		// putIfAbsent leaves the existing listener in place before the duplicate throws.
		if (REGISTERED.putIfAbsent(listenerId, listener) != null) {
			throw new IllegalArgumentException("Duplicate friend-drink listener id: " + listenerId);
		}
		listeners = REGISTERED.entrySet().stream()
				.map(entry -> new RegisteredListener(entry.getKey(), entry.getValue()))
				.toList();
	}

	public static void post(final FriendDrinkCompletedEvent event) {
		Objects.requireNonNull(event, "event");
		for (final RegisteredListener registered : listeners) {
			try {
				registered.listener().accept(event);
			} catch (final RuntimeException exception) {
				LetYourFriendDrink.LOGGER.error("Friend-drink completion listener {} failed", registered.id(), exception);
			}
		}
	}

	private record RegisteredListener(String id, Consumer<FriendDrinkCompletedEvent> listener) {}
}

package th.in.tamkungz.letyourfriendeating.manager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the base feeding mod's cooldown: a feeder may feed again once three seconds have passed. */
public final class CooldownManager {
	private static final long COOLDOWN_MILLIS = 3_000L;
	private static final Map<UUID, Long> LAST_FEED = new ConcurrentHashMap<>();

	private CooldownManager() {}

	public static boolean canFeed(final UUID feederId) {
		final Long last = LAST_FEED.get(feederId);
		return last == null || System.currentTimeMillis() - last >= COOLDOWN_MILLIS;
	}

	public static void recordFeed(final UUID feederId) {
		LAST_FEED.put(feederId, System.currentTimeMillis());
	}
}

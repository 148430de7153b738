package th.in.tamkungz.letyourfriendeating.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

/** Stand-in for the base feeding mod's saved tallies: per level, how often each player fed and ate. */
public final class FeedStatsSavedData {
	private static final Map<ServerLevel, FeedStatsSavedData> BY_LEVEL = new WeakHashMap<>();

	private final Map<UUID, Integer> fed = new HashMap<>();
	private final Map<UUID, Integer> eaten = new HashMap<>();

	public static synchronized FeedStatsSavedData get(final ServerLevel level) {
		return BY_LEVEL.computeIfAbsent(level, key -> new FeedStatsSavedData());
	}

	public void incrementFedCount(final UUID playerId) {
		fed.merge(playerId, 1, Integer::sum);
	}

	public void incrementEatenCount(final UUID playerId) {
		eaten.merge(playerId, 1, Integer::sum);
	}

	public int getFedCount(final UUID playerId) {
		return fed.getOrDefault(playerId, 0);
	}

	public int getEatenCount(final UUID playerId) {
		return eaten.getOrDefault(playerId, 0);
	}
}

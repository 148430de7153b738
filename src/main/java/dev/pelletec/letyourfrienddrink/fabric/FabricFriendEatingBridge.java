/*
 * Implements the bridge by delegating to Let Your Friend Eating: cooldown checks and records go to
 * CooldownManager, and successful feeds update per-level saved statistics.
 */
package dev.pelletec.letyourfrienddrink.fabric;

import dev.pelletec.letyourfrienddrink.FriendEatingBridge;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

final class FabricFriendEatingBridge implements FriendEatingBridge {
	@Override
	public boolean canFeed(final UUID feederId) {
		return CooldownManager.canFeed(feederId);
	}

	@Override
	public void recordFeed(final UUID feederId) {
		CooldownManager.recordFeed(feederId);
	}

	@Override
	public void recordSuccessfulFeed(final ServerLevel level, final UUID feederId, final UUID recipientId) {
		// Stats are fetched for the given level, and one call raises the feeder's fed count and
		// the recipient's eaten count by one each.
		final FeedStatsSavedData stats = FeedStatsSavedData.get(level);
		stats.incrementFedCount(feederId);
		stats.incrementEatenCount(recipientId);
	}

	@Override
	public ItemStack finishDrink(final ItemStack offered, final ServerLevel level, final Player recipient) {
		// Finishing runs against the recipient, so the drink's effects land on them; the returned
		// stack is the remainder.
		return offered.finishUsingItem(level, recipient);
	}
}

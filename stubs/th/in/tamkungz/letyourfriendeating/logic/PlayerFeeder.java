package th.in.tamkungz.letyourfriendeating.logic;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

/** Stand-in for the base feeding mod's feeding: the friend eats one of the held food. */
public final class PlayerFeeder {
	private PlayerFeeder() {}

	/** PASS for what is not food, or off the server; FAIL inside the feeder's cooldown. */
	public static InteractionResult tryFeed(final Player feeder, final Player recipient, final InteractionHand hand) {
		final ItemStack held = feeder.getItemInHand(hand);
		if (!held.has(DataComponents.FOOD) || !(feeder.level() instanceof ServerLevel level)) {
			return InteractionResult.PASS;
		}
		if (!CooldownManager.canFeed(feeder.getUUID())) {
			return InteractionResult.FAIL;
		}
		held.copy().finishUsingItem(level, recipient);
		held.shrink(1);
		CooldownManager.recordFeed(feeder.getUUID());
		final FeedStatsSavedData stats = FeedStatsSavedData.get(level);
		stats.incrementFedCount(feeder.getUUID());
		stats.incrementEatenCount(recipient.getUUID());
		return InteractionResult.SUCCESS;
	}
}

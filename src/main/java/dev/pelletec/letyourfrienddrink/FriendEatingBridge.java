package dev.pelletec.letyourfrienddrink;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Platform-neutral bridge between the companion hooks and the base mod's services.
 */
public interface FriendEatingBridge {
	/**
	 * Each loader supplies one implementation, installed through FriendEatingAccess.
	 */
	boolean canFeed(UUID feederId);

	void recordFeed(UUID feederId);

	void recordSuccessfulFeed(ServerLevel level, UUID feederId, UUID recipientId);

	/**
	 * Returns the stack left after the recipient finishes using the offered item.
	 */
	ItemStack finishDrink(ItemStack offered, ServerLevel level, Player recipient);
}

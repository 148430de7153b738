/*
 * Adapts the shared FriendEatingBridge interface to NeoForge and the friend-eating mod's classes.
 * Cooldown checks and records go to CooldownManager, and per-player feed counts go to the level's
 * FeedStatsSavedData. Drinks are finished on the recipient through NeoForge's item-use hook.
 */
package dev.pelletec.letyourfrienddrink.neoforge;

import dev.pelletec.letyourfrienddrink.FriendEatingBridge;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.EventHooks;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

final class NeoForgeFriendEatingBridge implements FriendEatingBridge {
    @Override
    public boolean canFeed(UUID feederId) {
        return CooldownManager.canFeed(feederId);
    }

    @Override
    public void recordFeed(UUID feederId) {
        CooldownManager.recordFeed(feederId);
    }

    @Override
    public void recordSuccessfulFeed(ServerLevel level, UUID feederId, UUID recipientId) {
        FeedStatsSavedData stats = FeedStatsSavedData.get(level);
        stats.incrementFedCount(feederId);
        stats.incrementEatenCount(recipientId);
    }

    @Override
    public ItemStack finishDrink(ItemStack offered, ServerLevel level, Player recipient) {
        // The copy is taken before finishUsingItem, which can change the offered stack, so the
        // hook sees the item as it was before use.
        ItemStack original = offered.copy();
        ItemStack completed = offered.finishUsingItem(level, recipient);
        // Listeners on the item-use-finish hook may replace the result; 0 is passed as the
        // remaining use duration.
        return EventHooks.onItemUseFinish(recipient, original, 0, completed);
    }
}

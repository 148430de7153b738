/*
 * Wraps the static tryFeed method of the friend-eating mod's PlayerFeeder so that
 * FriendDrinkFeeder.tryFeedDrink handles drinks first. @Pseudo lets the target class be absent
 * without a mixin error, and remap = false keeps the target names unmapped.
 */
package dev.pelletec.letyourfrienddrink.neoforge.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.pelletec.letyourfrienddrink.FriendDrinkFeeder;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(targets = "th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder", remap = false)
public abstract class PlayerFeederMixin {
    @WrapMethod(method = "tryFeed", remap = false)
    private static InteractionResult letYourFriendDrink$handleDrink(
        Player feeder,
        Player recipient,
        InteractionHand hand,
        Operation<InteractionResult> original
    ) {
        // A null result means the held item is not a drink, so the original feeding logic runs.
        InteractionResult result = FriendDrinkFeeder.tryFeedDrink(feeder, recipient, hand);
        // A non-null drink result is returned as is, so the original tryFeed is skipped for that
        // interaction.
        return result != null ? result : original.call(feeder, recipient, hand);
    }
}

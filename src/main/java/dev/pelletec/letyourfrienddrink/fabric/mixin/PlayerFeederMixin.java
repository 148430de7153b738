package dev.pelletec.letyourfrienddrink.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.pelletec.letyourfrienddrink.FriendDrinkFeeder;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

/** Optional-target mixin; the target class may be absent when Let Your Friend Eating is not installed. */
@Pseudo
@Mixin(targets = "th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder", remap = false)
public abstract class PlayerFeederMixin {
	/**
	 * Wraps all of tryFeed; remap is off because the target's method names belong to that mod, not
	 * to Minecraft.
	 */
	@WrapMethod(method = "tryFeed")
	private static InteractionResult letYourFriendDrink$handleDrink(final Player feeder, final Player recipient, final InteractionHand hand,
			final Operation<InteractionResult> original) {
		// A null result means the item is not a drink handled here, so the original feeding logic runs.
		final InteractionResult drinkResult = FriendDrinkFeeder.tryFeedDrink(feeder, recipient, hand);
		// Any non-null result skips the original method entirely, including its own handling of
		// the same item.
		return drinkResult != null ? drinkResult : original.call(feeder, recipient, hand);
	}
}

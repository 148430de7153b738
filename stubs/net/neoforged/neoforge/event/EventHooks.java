package net.neoforged.neoforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for NeoForge's EventHooks: no item-use-finish listeners exist here, so the result stands. */
public final class EventHooks {
	private EventHooks() {}

	public static ItemStack onItemUseFinish(final Player entity, final ItemStack item, final int duration,
			final ItemStack result) {
		return result;
	}
}

package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's ItemStack: an item and a count. */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

	private final Item item;
	private int count;

	public ItemStack(final Item item) {
		this(item, 1);
	}

	public ItemStack(final Item item, final int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public ItemStack copy() {
		return new ItemStack(item, count);
	}

	public void shrink(final int amount) {
		count -= amount;
	}

	public UseAnim getUseAnimation() {
		return item.animation;
	}

	public boolean has(final DataComponentType<?> type) {
		return type == DataComponents.FOOD && item.food && !isEmpty();
	}

	/** The user gets the item's effect and food; one is used up unless the user is creative. */
	public ItemStack finishUsingItem(final Level level, final Player user) {
		item.onFinish.accept(user);
		if (item.food) {
			user.eaten.add(item.toString());
		}
		if (user.isCreative()) {
			return this;
		}
		shrink(1);
		return isEmpty() && item.remainder != null ? new ItemStack(item.remainder) : this;
	}

	/** Same item and count; all empty stacks match. */
	public static boolean matches(final ItemStack first, final ItemStack second) {
		return first.isEmpty() ? second.isEmpty()
				: !second.isEmpty() && first.item == second.item && first.count == second.count;
	}

	@Override
	public String toString() {
		return isEmpty() ? "0 air" : count + " " + item;
	}
}

/*
 * A potion here always gives regeneration, whereas in the game its effects come from its contents.
 */
package net.minecraft.world.item;

/** Stand-in for Minecraft's Items: only those offered here, and what they leave. */
public final class Items {
	public static final Item AIR = new Item("air", UseAnim.NONE, false, null, user -> {});
	public static final Item GLASS_BOTTLE = new Item("glass_bottle", UseAnim.NONE, false, null, user -> {});
	public static final Item BUCKET = new Item("bucket", UseAnim.NONE, false, null, user -> {});
	public static final Item POTION = new Item("potion", UseAnim.DRINK, false, GLASS_BOTTLE,
			user -> user.effects.add("regeneration"));
	public static final Item MILK_BUCKET = new Item("milk_bucket", UseAnim.DRINK, false, BUCKET,
			user -> user.effects.clear());
	public static final Item HONEY_BOTTLE = new Item("honey_bottle", UseAnim.DRINK, true, GLASS_BOTTLE,
			user -> user.effects.remove("poison"));
	public static final Item BREAD = new Item("bread", UseAnim.EAT, true, null, user -> {});

	private Items() {}
}

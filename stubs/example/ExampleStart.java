/*
 * Plays the loader and Mixin only as far as one call: the returned Operation runs the mod's
 * wrapper around the base feeder, while other callers of PlayerFeeder.tryFeed still reach it
 * unwrapped, unlike a real mixin.
 */
package example;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.pelletec.letyourfrienddrink.api.FriendDrinkCompletedEvents;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.common.Mod;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder;

/** Example start, not part of the mod: plays the loader's and the game's part and no more. */
public final class ExampleStart {
	/**
	 * A pattern scan keeps one string per key, where Fabric and NeoForge parse the whole JSON or
	 * TOML, so a second entrypoint or mixin class is never seen.
	 */
	private static final Pattern STRING_ENTRY = Pattern.compile("\"?(\\w+)\"?\\s*[:=]\\s*\\[?\\s*\"([^\"]*)\"");

	private ExampleStart() {}

	/** Args: fabric|neoforge, then names from Items that a feeder offers a friend in turn. */
	public static void main(final String[] args) throws Exception {
		final Operation<InteractionResult> tryFeed = start(args[0]);
		FriendDrinkCompletedEvents.register("example", event -> System.out.println(
				"Drink completed: offered " + event.offered() + ", left " + event.remainder()));
		final ServerLevel level = new ServerLevel();
		final Player feeder = new Player(level, false);
		final Player friend = new Player(level, false);
		// Poisoned, so that milk has an effect to clear.
		friend.effects.add("poison");
		final FeedStatsSavedData stats = FeedStatsSavedData.get(level);
		for (int i = 1; i < args.length; i++) {
			final Item item = (Item) Items.class.getField(args[i].toUpperCase()).get(null);
			feeder.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
			System.out.printf("%s: %s; feeder holds %s; friend's effects %s, eaten %s; fed %d, eaten %d%n", args[i],
					tryFeed.call(feeder, friend, InteractionHand.MAIN_HAND), feeder.getItemInHand(InteractionHand.MAIN_HAND),
					friend.effects, friend.eaten, stats.getFedCount(feeder.getUUID()), stats.getEatenCount(friend.getUUID()));
		}
	}

	/** Starts the mod on "fabric" or "neoforge"; returns PlayerFeeder's method as the mod's mixin wraps it. */
	public static Operation<InteractionResult> start(final String loader) throws Exception {
		final boolean neoForge = "neoforge".equals(loader);
		if (!neoForge && !"fabric".equals(loader)) {
			throw new IllegalArgumentException("Unknown loader: " + loader);
		}
		final Map<String, String> metadata = readStrings(neoForge ? "META-INF/neoforge.mods.toml" : "fabric.mod.json");
		if (neoForge) {
			findModClass(metadata.get("modId")).getConstructor().newInstance();
		} else {
			((ModInitializer) Class.forName(metadata.get("main")).getConstructor().newInstance()).onInitialize();
		}
		final Map<String, String> config = readStrings(metadata.get(neoForge ? "config" : "mixins"));
		// Only the first @WrapMethod handler found is used, whereas Mixin applies every class the
		// config lists.
		for (final Method handler : Class.forName(config.get("package") + "." + config.get("mixins")).getDeclaredMethods()) {
			final WrapMethod wrap = handler.getAnnotation(WrapMethod.class);
			if (wrap != null) {
				final Method target = PlayerFeeder.class.getMethod(wrap.method()[0], Player.class, Player.class,
						InteractionHand.class);
				final Operation<InteractionResult> original = args -> invoke(target, args);
				handler.setAccessible(true);
				return args -> invoke(handler, args[0], args[1], args[2], original);
			}
		}
		throw new IllegalStateException("No @WrapMethod in " + config);
	}

	private static InteractionResult invoke(final Method method, final Object... args) {
		try {
			return (InteractionResult) method.invoke(null, args);
		} catch (final ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	/** Finds the @Mod class among those beside the metadata, as NeoForge scans a mod file. */
	private static Class<?> findModClass(final String modId) throws Exception {
		final Path root = Path.of(ExampleStart.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent()
				.getParent();
		try (Stream<Path> files = Files.walk(root).filter(file -> file.toString().endsWith(".class"))) {
			for (final Path file : (Iterable<Path>) files::iterator) {
				final String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				final Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
					return type;
				}
			}
		}
		throw new IllegalStateException("No @Mod(\"" + modId + "\")");
	}

	/** The first string under each key of a JSON or TOML resource, a list's first one included. */
	private static Map<String, String> readStrings(final String resource) throws Exception {
		try (InputStream in = ExampleStart.class.getResourceAsStream("/" + resource)) {
			final Matcher matcher = STRING_ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			final Map<String, String> strings = new HashMap<>();
			while (matcher.find()) {
				strings.putIfAbsent(matcher.group(1), matcher.group(2));
			}
			return strings;
		}
	}
}

/*
 * Sets up a scene the mod's code can run in. The first instance runs the main and then the client
 * entrypoints named in fabric.mod.json. Every instance puts a server player and a client player at
 * (0.5, 64, 0.5), facing a column of blocks at x 10 and holding the Heart. pressX queues an X
 * press and ticks the client, then the server. outcome turns the server player's position, world
 * sounds, effects and cooldown into text lines.
 */
package zalraria;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Consumer;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/** The start: Fabric Loader's part once, then single player, the Heart in hand, facing a wall. */
public class ExampleGame {
	/**
	 * This flag is static, so entrypoints run once per JVM, and later instances reuse what was
	 * registered in the static registries.
	 */
	private static boolean loaded;
	/**
	 * The client is a shared singleton, so each new game overwrites its server, player and world
	 * fields.
	 */
	public final class_310 client = class_310.method_1551();
	public final MinecraftServer server = new MinecraftServer();
	public final class_3222 player = new class_3222(new class_3218());
	private final class_746 clientPlayer = new class_746(new class_638());

	public ExampleGame() throws Exception {
		if (!loaded) {
			loaded = true;
			JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
					.getAsJsonObject().getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main")) {
				((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
			}
			for (JsonElement client : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
			}
		}
		each(side -> {
			for (int y = 60; y < 70; y++) {
				// The column is ten blocks high, y 60 to 69. The sight line at eye height 65.62
				// (64 + 1.62) meets block (10, 65, 0).
				side.world.solidBlocks.add(new class_2338(10, y, 0));
			}
			// Yaw -90 and pitch 0 give a look vector of (1, 0, about 0), straight toward the
			// column.
			side.method_5808(0.5, 64, 0.5, -90, 0);
			side.mainHand = new class_1799(HeartOfTeleportation.HeartOfTeleportation_ITEM);
		});
		// ClientPlayNetworking.send delivers to the first server player, so this player must be in
		// the list.
		server.players.add(player);
		client.server = server;
		client.field_1724 = clientPlayer;
		client.field_1687 = (class_638) clientPlayer.world;
	}

	public void each(Consumer<class_1657> change) {
		change.accept(player);
		change.accept(clientPlayer);
	}

	/**
	 * The server ticks after the client, so work that the client tick queues on the server runs
	 * within the same call.
	 */
	public void pressX() {
		class_304.onKeyPressed(GLFW.GLFW_KEY_X);
		client.tick();
		server.tick();
	}

	/**
	 * Locale.ROOT keeps a dot as the decimal separator, whatever the default locale is.
	 */
	private static String where(double x, double y, double z) {
		return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", x, y, z);
	}

	public List<String> outcome() {
		List<String> lines = new ArrayList<>(List.of("Stands at " + where(player.method_23317(), player.method_23318(), player.method_23321())));
		player.method_51469().sounds.forEach(s -> lines.add(s.sound().id() + " at " + where(s.x(), s.y(), s.z()) + ", pitch " + s.pitch()));
		player.effects.values().forEach(effect -> lines.add(effect.method_5579().name() + " " + effect.method_5578() + ", " + effect.method_5584() + " ticks"));
		lines.add("Cooldown: " + player.method_7357().method_7904(HeartOfTeleportation.HeartOfTeleportation_ITEM));
		return lines;
	}

	public static void main(String[] args) throws Exception {
		ExampleGame game = new ExampleGame();
		game.pressX();
		game.outcome().forEach(System.out::println);
	}
}

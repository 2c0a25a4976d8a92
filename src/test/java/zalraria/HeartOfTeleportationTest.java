/*
 * Drives the mod through ExampleGame. It checks registration, the teleport with its sounds,
 * effects and cooldown, the off-hand and out-of-reach cases, the requests the server ignores, and
 * the tooltip. JUnit builds a new instance per test, so each test gets fresh players and worlds,
 * while static registrations from the first game stay shared.
 */
package zalraria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

class HeartOfTeleportationTest {
	private final String id = HeartOfTeleportation.MOD_ID;
	private final ExampleGame game = new ExampleGame();
	private final class_1792 heart = HeartOfTeleportation.HeartOfTeleportation_ITEM;

	/**
	 * This constructor is needed because the ExampleGame field initializer throws a checked
	 * exception, which every constructor must declare.
	 */
	HeartOfTeleportationTest() throws Exception {
	}

	@Test
	void loadingRegistersTheSoundTheItemInItsTabAndTheKey() {
		assertEquals(heart, class_7923.field_41178.method_10223(new class_2960(id, "zalraria")));
		assertEquals(1, heart.method_7882());
		class_2960 sound = new class_2960(id, "purple_teleport");
		assertEquals(sound, class_7923.field_41172.method_10223(sound).id());
		List<class_1792> tools = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(tools::add));
		assertEquals(List.of(heart), tools);
		class_304 key = KeyBindingHelper.CONTROLS.get(0);
		assertEquals("key." + id + ".teleport", key.method_1431());
		assertEquals("category." + id + ".controls", key.method_1423());
		// Together with the press inside pressX, this makes two presses queued before the tick.
		class_304.onKeyPressed(GLFW.GLFW_KEY_X);
		game.pressX();
		assertFalse(key.method_1436()); // one tick handles all queued presses
	}

	@Test
	void xTeleportsBeforeTheWallWithSoundsEffectsAndCooldown() {
		// (9.50, 65.00, 0.50) is the bottom centre of block (9, 65, 0), next to the hit block (10,
		// 65, 0). The sounds are at the start (pitch 1.0) and at the arrival point (pitch 1.2).
		game.pressX();
		String sound = id + ":purple_teleport at ";
		assertEquals(List.of("Stands at (9.50, 65.00, 0.50)", sound + "(0.50, 64.00, 0.50), pitch 1.0", sound + "(9.50, 65.00, 0.50), pitch 1.2",
				"Absorption 4, 200 ticks", "Resistance 0, 200 ticks", "Cooldown: true"), game.outcome());
		// pressX made server tick 1, and this loop adds ticks 2 to 99.
		for (int tick = 2; tick < 100; tick++) {
			game.server.tick();
		}
		game.pressX(); // server tick 100 since the teleport: still cooling down
		assertEquals(6, game.outcome().size());
		// The cooldown has now run out. Two new sounds give 1 + 4 + 2 + 1 = 8 lines, because the
		// effects map keeps one entry per effect.
		game.pressX();
		assertEquals(8, game.outcome().size());
	}

	@Test
	void theOffHandWorksAndWithNoBlockInReachThePlayerLandsAtTheRaysEnd() {
		game.each(player -> {
			player.offHand = player.mainHand;
			player.mainHand = class_1799.field_8037;
			// Yaw 90 gives a look vector of (-1, 0, about 0), away from the wall.
			player.method_5808(0.5, 64, 0.5, 90, 0);
		});
		game.pressX();
		// -74.50 is 0.5 minus the 75-block reach, and 65.62 is eye height, 64 + 1.62.
		assertEquals("Stands at (-74.50, 65.62, 0.50)", game.outcome().get(0));
	}

	/**
	 * The send calls the server receiver at once, and the server tick then runs anything it
	 * queued.
	 */
	private void sendTeleportTo(double x) {
		ClientPlayNetworking.send(HeartOfTeleportation.TELEPORT_PACKET_ID, PacketByteBufs.create().writeDouble(x).writeDouble(64).writeDouble(0.5));
		game.server.tick();
	}

	@Test
	void withoutTheHeartFromBeyond80BlocksOrWithNoWorldNothingHappens() {
		// This target is 81 blocks from x 0.5.
		sendTeleportTo(81.5);
		game.each(player -> player.mainHand = class_1799.field_8037);
		game.pressX();
		sendTeleportTo(9.5);
		game.client.field_1724 = null;
		game.client.field_1687 = null;
		game.pressX();
		assertEquals(List.of("Stands at (0.50, 64.00, 0.50)", "Cooldown: false"), game.outcome());
	}

	@Test
	void tooltipAndGlint() {
		List<class_2561> lines = new ArrayList<>();
		class_1799 stack = new class_1799(heart);
		heart.method_7851(stack, null, lines, null);
		// Each line renders as its formatting, a space, then its text, so "null " is an
		// unformatted empty line.
		assertEquals(List.of("field_1076 The Heart of Teleportation", "null ",
				"field_1080 Press [X] to teleport to where", "field_1080 you are looking (max 75 blocks)", "null ",
				"field_1064 On teleport:", "field_1065  +5 Absorption Hearts", "field_1078  +Resistance (10s)", "null ",
				"field_1061 Cooldown: 5 seconds"), lines.stream().map(line -> line.formatting() + " " + line.string()).toList());
		assertTrue(heart.method_7886(stack));
	}
}

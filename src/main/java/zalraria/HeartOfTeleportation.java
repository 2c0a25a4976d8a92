package zalraria;

import zalraria.item.HeartOfTeleportationItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common initializer: registers the sound, the item, its creative-tab entry and the teleport
 * packet receiver. Every teleport decision is made on the server in handleTeleport.
 */
public class HeartOfTeleportation implements ModInitializer {
	public static final String MOD_ID = "heart-of-teleportation-hpofifjc";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Packet identifier for client-to-server communication
	public static final class_2960 TELEPORT_PACKET_ID = new class_2960(MOD_ID, "teleport");

	// Custom item
	public static class_1792 HeartOfTeleportation_ITEM;

	// Custom sound
	public static final class_2960 TELEPORT_SOUND_ID = new class_2960(MOD_ID, "purple_teleport");
	/**
	 * Null until onInitialize runs, which is the only place it is assigned.
	 */
	public static class_3414 TELEPORT_SOUND;

	// Maximum teleport distance in blocks
	public static final int MAX_TELEPORT_DISTANCE = 75;

	// Cooldown in ticks (100 ticks = 5 seconds)
	public static final int COOLDOWN_TICKS = 100;

	// Effect durations in ticks
	public static final int EFFECT_DURATION_TICKS = 200; // 10 seconds

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Heart Of Teleportation Mod!");

		// Register custom sound
		TELEPORT_SOUND = class_2378.method_10230(
				class_7923.field_41172,
				TELEPORT_SOUND_ID,
				class_3414.method_47908(TELEPORT_SOUND_ID)
		);

		// Register custom item
		class_2960 itemId = new class_2960(MOD_ID, "zalraria");
		HeartOfTeleportation_ITEM = class_2378.method_10230(
				class_7923.field_41178,
				itemId,
				new HeartOfTeleportationItem(new class_1792.class_1793().method_7889(1))
		);

		// Add item to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries ->
				entries.method_45421(HeartOfTeleportation_ITEM)
		);

		// Register packet receiver on server side
		ServerPlayNetworking.registerGlobalReceiver(TELEPORT_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			// Read destination from packet
			double targetX = buf.readDouble();
			double targetY = buf.readDouble();
			double targetZ = buf.readDouble();

			// Process teleportation on server thread
			server.execute(() -> {
				// The doubles are read in the order the client writes them (x, y, z) before
				// handing off. handleTeleport changes player and world state, so it runs on the
				// server thread.
				handleTeleport(player, targetX, targetY, targetZ);
			});
		});
	}

	/**
	 * The client's coordinates only gate the distance check. The destination is recomputed from
	 * the server's own ray trace along the player's look, so it can differ from what the client
	 * aimed at. Returns silently if the item isn't held, is on cooldown, or the target is too far.
	 */
	private void handleTeleport(class_3222 player, double targetX, double targetY, double targetZ) {
		// Check if player is holding the item (validate on server for security)
		class_1799 mainHand = player.method_6047();
		class_1799 offHand = player.method_6079();

		boolean holdingItem = false;

		if (mainHand.method_7909() == HeartOfTeleportation_ITEM) {
			holdingItem = true;
		} else if (offHand.method_7909() == HeartOfTeleportation_ITEM) {
			holdingItem = true;
		}

		if (!holdingItem) {
			return;
		}

		// Check cooldown (validate on server for security)
		if (player.method_7357().method_7904(HeartOfTeleportation_ITEM)) {
			// The cooldown is only set after a successful teleport, so rejected attempts never
			// start it.
			return;
		}

		// Validate teleport distance (prevent cheating with modified packets)
		double dx = targetX - player.method_23317();
		double dy = targetY - player.method_23318();
		double dz = targetZ - player.method_23321();
		double distSq = dx * dx + dy * dy + dz * dz;
		// Comparing squares avoids a square root. 6400 = 80², so a target 60 and 50 blocks away on
		// two axes gives 3600 + 2500 = 6100 and passes. This limit is a little beyond the 75-block
		// ray.
		double maxDistSq = 6400.0; // 80 blocks squared

		if (distSq > maxDistSq) {
			// Distance too far, reject teleport
			return;
		}

		// Calculate teleport position with blink effect
		class_3218 world = player.method_51469();

		// Get player's look direction
		class_243 eyePos = player.method_33571();
		class_243 lookVec = player.method_5828(1.0F);
		// The ray starts at the eyes, not the feet, so the 75 blocks are measured from eye height.
		class_243 endPos = eyePos.method_1019(lookVec.method_1021(MAX_TELEPORT_DISTANCE));

		// Ray trace to find first solid block
		class_3959 context = new class_3959(
				eyePos,
				endPos,
				class_3959.class_3960.field_17559,
				class_3959.class_242.field_1348,
				player
		);

		class_3965 hitResult = world.method_17742(context);

		class_243 teleportPos;
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			// Hit a block, teleport to just in front of it
			class_2338 hitBlockPos = hitResult.method_17777();
			// Lands in the neighbouring block on the face that was hit. For example, a hit on a
			// block's top face puts the player in the cell above it.
			teleportPos = class_243.method_24955(hitBlockPos.method_10093(hitResult.method_17780()));
		} else {
			// No block hit, teleport to max distance
			teleportPos = endPos;
		}

		// Play teleport sound at the player's previous position, before the teleport moves it
		world.method_43128(
				null, // All players can hear
				player.field_6014,
				player.field_6036,
				player.field_5969,
				TELEPORT_SOUND,
				class_3419.field_15248,
				1.0f, // Volume
				1.0f // Pitch
		);

		// Teleport the player
		player.method_20620(teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350);

		// Play sound at destination with slightly different pitch
		world.method_43128(
				null,
				teleportPos.field_1352,
				teleportPos.field_1351,
				teleportPos.field_1350,
				TELEPORT_SOUND,
				class_3419.field_15248,
				1.0f,
				1.2f // Slightly higher pitch
		);

		// Apply effects
		// Absorption V
		player.method_6092(new class_1293(
				class_1294.field_5898,
				EFFECT_DURATION_TICKS,
				4, // Amplifier 4 = level V
				false,
				true,
				true
		));

		// Resistance
		player.method_6092(new class_1293(
				class_1294.field_5907,
				EFFECT_DURATION_TICKS,
				0, // Resistance level 1
				false,
				true,
				true
		));

		// Set cooldown (5 seconds = 100 ticks, server-side for security)
		player.method_7357().method_7906(HeartOfTeleportation_ITEM, COOLDOWN_TICKS);
	}
}

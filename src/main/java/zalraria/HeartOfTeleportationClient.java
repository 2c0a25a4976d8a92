package zalraria;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * Client-only initializer. It binds the teleport key and sends the aimed position; the server
 * re-checks everything.
 */
@Environment(EnvType.CLIENT)
public class HeartOfTeleportationClient implements ClientModInitializer {

	private static class_304 teleportKey;

	@Override
	public void onInitializeClient() {
		// Register keybinding
		teleportKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.heart-of-teleportation-hpofifjc.teleport",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_X, // Default key is X
				"category.heart-of-teleportation-hpofifjc.controls"
		));

		// Handle key press on client tick
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Handle every queued key press
			while (teleportKey.method_1436()) {
				// Drains every press queued since the last tick, so fast repeated presses each get
				// handled.
				handleTeleportKeyPress(client);
			}
		});
	}

	/**
	 * Sends nothing if there is no player or world, the item isn't held, or the client already
	 * sees a cooldown.
	 */
	private void handleTeleportKeyPress(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null || client.field_1687 == null) {
			return;
		}

		// Check if player is holding the item in either hand
		class_1799 mainHand = player.method_6047();
		class_1799 offHand = player.method_6079();

		boolean holdingItem = mainHand.method_7909() == HeartOfTeleportation.HeartOfTeleportation_ITEM ||
				offHand.method_7909() == HeartOfTeleportation.HeartOfTeleportation_ITEM;

		if (!holdingItem) {
			return;
		}

		// Check if item is on cooldown
		if (player.method_7357().method_7904(HeartOfTeleportation.HeartOfTeleportation_ITEM)) {
			return;
		}

		// Calculate teleport destination
		class_243 eyePos = player.method_33571();
		class_243 lookVec = player.method_5828(1.0F);
		class_243 endPos = eyePos.method_1019(lookVec.method_1021(HeartOfTeleportation.MAX_TELEPORT_DISTANCE));

		// Ray trace to find first solid block
		class_3959 context = new class_3959(
				eyePos,
				endPos,
				class_3959.class_3960.field_17559,
				class_3959.class_242.field_1348,
				player
		);

		class_3965 hitResult = client.field_1687.method_17742(context);

		class_243 targetPos;
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			// Hit a block, teleport to just in front of it
			class_2338 hitBlockPos = hitResult.method_17777();
			targetPos = class_243.method_24955(hitBlockPos.method_10093(hitResult.method_17780()));
		} else {
			// No block hit, teleport to max distance
			targetPos = endPos;
		}

		// Send packet to server with calculated position
		class_2540 buf = PacketByteBufs.create();
		// Write order x, y, z must match the order the server reads them.
		buf.writeDouble(targetPos.field_1352);
		buf.writeDouble(targetPos.field_1351);
		buf.writeDouble(targetPos.field_1350);

		ClientPlayNetworking.send(HeartOfTeleportation.TELEPORT_PACKET_ID, buf);
	}
}

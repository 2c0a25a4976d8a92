// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	public static void send(class_2960 channel, class_2540 buf) {
		MinecraftServer server = class_310.method_1551().method_1576();
		// Calls the server receiver directly instead of sending a packet.
		ServerPlayNetworking.RECEIVERS.get(channel).receive(server, server.players.get(0), null, buf, null);
	}
}

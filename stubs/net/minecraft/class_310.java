// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public MinecraftServer server;

	public static class_310 method_1551() { return INSTANCE; }
	public MinecraftServer method_1576() { return server; }
	/**
	 * Only fires END_CLIENT_TICK listeners, with none of the real client tick.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}

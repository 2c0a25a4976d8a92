// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.class_3222;

public class MinecraftServer {
	public final List<class_3222> players = new ArrayList<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	/**
	 * Always deferred to tick(), unlike Minecraft on its thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		while (!tasks.isEmpty()) {
			tasks.poll().run();
		}
		players.forEach(player -> player.method_7357().method_7903());
	}
}

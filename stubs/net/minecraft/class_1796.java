// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.*;

public class class_1796 {
	private final Map<class_1792, Integer> ends = new HashMap<>();
	private int tick;

	public void method_7906(class_1792 item, int ticks) { ends.put(item, tick + ticks); }
	public boolean method_7904(class_1792 item) { return ends.getOrDefault(item, tick) > tick; }
	public void method_7903() { tick++; }
}

// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	private static final class_2350[][] ENTERED = {{class_2350.field_11039, class_2350.field_11034},
			{class_2350.field_11033, class_2350.field_11036}, {class_2350.field_11043, class_2350.field_11035}};
	public final Set<class_2338> solidBlocks = new HashSet<>();
	public final List<Sound> sounds = new ArrayList<>();

	/**
	 * Skips the start cell and ignores shape, fluids and entity, whereas Minecraft's raycast
	 * checks all of them.
	 */
	public class_3965 method_17742(class_3959 context) {
		class_243 start = context.start(), end = context.end();
		double[] from = {start.field_1352, start.field_1351, start.field_1350};
		double[] length = {end.field_1352 - from[0], end.field_1351 - from[1], end.field_1350 - from[2]};
		int[] cell = new int[3];
		double[] next = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(from[i]);
			next[i] = (length[i] >= 0 ? cell[i] + 1 - from[i] : from[i] - cell[i]) / Math.abs(length[i]);
		}
		while (true) {
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			if (next[axis] > 1) {
				// Position and side are null here, whereas Minecraft's miss gives both.
				return new class_3965(class_239.class_240.field_1333, null, null);
			}
			cell[axis] += length[axis] > 0 ? 1 : -1;
			next[axis] += 1 / Math.abs(length[axis]);
			class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
			if (solidBlocks.contains(pos)) {
				return new class_3965(class_239.class_240.field_1332, pos, ENTERED[axis][length[axis] > 0 ? 0 : 1]);
			}
		}
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, pitch));
	}

	public record Sound(class_3414 sound, double x, double y, double z, float pitch) {
	}
}

// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
	public final class_1937 world;
	public double field_6014, field_6036, field_5969;
	public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
	private double x, y, z;
	private class_243 look;
	private final class_1796 cooldowns = new class_1796();
	public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

	public class_1657(class_1937 world) {
		this.world = world;
	}

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	/**
	 * Eye height is fixed at 1.62, whereas Minecraft's depends on pose.
	 */
	public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
	/**
	 * Ignores tickDelta, whereas Minecraft interpolates the rotation.
	 */
	public class_243 method_5828(float tickDelta) { return look; }

	public void method_20620(double x, double y, double z) {
		field_6014 = this.x = x;
		field_6036 = this.y = y;
		field_5969 = this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_20620(x, y, z);
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		look = new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public class_1799 method_6047() { return mainHand; }
	public class_1799 method_6079() { return offHand; }
	public class_1796 method_7357() { return cooldowns; }

	/**
	 * Always replaces and returns true, whereas Minecraft may upgrade the effect or refuse it.
	 */
	public boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}
}

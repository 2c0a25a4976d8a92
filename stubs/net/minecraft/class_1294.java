// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
	public static final class_1291 field_5898 = new class_1291("Absorption");
	public static final class_1291 field_5907 = new class_1291("Resistance");
}

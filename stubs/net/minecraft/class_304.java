// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.*;

public class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	private final String translationKey, category;
	private final int code;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
		ALL.add(this);
	}

	public static void onKeyPressed(int code) {
		// Presses every binding with this code, whereas Minecraft maps each key to one binding.
		ALL.stream().filter(binding -> binding.code == code).forEach(binding -> binding.timesPressed++);
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	public String method_1431() { return translationKey; }
	public String method_1423() { return category; }
}

// Stand-in for Minecraft's Text (and MutableText).
package net.minecraft;

public record class_2561(String string, class_124 formatting) {
	public static class_2561 method_43470(String string) { return new class_2561(string, null); }
	/**
	 * Makes a copy, whereas Minecraft's formatted mutates the text.
	 */
	public class_2561 method_27692(class_124 formatting) { return new class_2561(string, formatting); }
}

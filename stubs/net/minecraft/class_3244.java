// Stand-in for Minecraft's ServerPlayNetworkHandler; the mod does not use it.
package net.minecraft;

public class class_3244 {
}

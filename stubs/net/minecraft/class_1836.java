// Stand-in for Minecraft's TooltipContext; the mod ignores it.
package net.minecraft;

public interface class_1836 {
}

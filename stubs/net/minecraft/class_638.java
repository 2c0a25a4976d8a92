// Stand-in for Minecraft's ClientWorld, the client's copy of the server's world.
package net.minecraft;

public class class_638 extends class_1937 {
}

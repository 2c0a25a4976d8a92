// Stand-in for Minecraft's PacketByteBuf, over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2540(ByteBuf buf) {
	public class_2540 writeDouble(double value) {
		buf.writeDouble(value);
		return this;
	}

	public double readDouble() { return buf.readDouble(); }
}

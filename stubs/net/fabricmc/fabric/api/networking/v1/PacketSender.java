// Stand-in for Fabric API's PacketSender; the mod sends no reply through it.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}

// Stand-in for Minecraft's player list: the players online, in join order.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;

public record PlayerList(List<ServerPlayer> m_11314_) {
}

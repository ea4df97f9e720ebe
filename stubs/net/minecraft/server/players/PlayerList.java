// Stand-in for Minecraft's player list: the players online, in join order.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.UUID;

public record PlayerList(List<ServerPlayer> m_11314_) {
    public ServerPlayer m_11259_(UUID id) {
        return m_11314_.stream().filter(player -> player.m_20148_().equals(id)).findFirst().orElse(null);
    }
}

// Stand-in for Minecraft's server player: moves, and keeps the bars shown to it.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

import java.util.LinkedHashSet;
import java.util.Set;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final Set<ServerBossEvent> bars = new LinkedHashSet<>();
    private float yRot, xRot;

    public ServerPlayer(MinecraftServer server, String name) {
        f_8924_ = server;
        this.name = name;
    }

    public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
        // Sets the fields directly even across levels, whereas Minecraft moves the player into the
        // other world and updates its client.
        level = destination;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }
}

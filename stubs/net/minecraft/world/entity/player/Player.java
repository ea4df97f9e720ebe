// Stand-in for Minecraft's player entity: a name, a level and a position.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;

import java.util.UUID;

public class Player {
    public String name;
    protected ServerLevel level;
    protected double x, y, z;

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    // From the name, so a respawn keeps it.
    public UUID m_20148_() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public ServerLevel m_20193_() {
        return level;
    }
}

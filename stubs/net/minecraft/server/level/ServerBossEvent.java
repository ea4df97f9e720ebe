// Stand-in for Minecraft's server boss bar: shown to its players while visible.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

import java.util.HashSet;
import java.util.Set;

public class ServerBossEvent extends BossEvent {
    public boolean visible = true;
    private final Set<ServerPlayer> players = new HashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        m_6456_(name);
        m_6451_(color);
        m_5648_(overlay);
    }

    public void m_6543_(ServerPlayer player) {
        players.add(player);
        player.bars.add(this);
    }

    public void m_6539_(ServerPlayer player) {
        players.remove(player);
        player.bars.remove(this);
    }

    public void m_7706_() {
        players.forEach(player -> player.bars.remove(this));
        players.clear();
    }

    public void m_8321_(boolean visible) {
        // Only flips the flag and leaves the bar in each player's set, whereas Minecraft sends the
        // bar's removal or return to its players.
        this.visible = visible;
    }
}

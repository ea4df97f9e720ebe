// Stand-in for Minecraft's boss bar: name, progress, colour and overlay.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
    /**
     * Only two of Minecraft's bar colours; pink, green, yellow, purple and white are absent.
     */
    public enum BossBarColor { BLUE, RED }

    public enum BossBarOverlay { PROGRESS, NOTCHED_10 }

    public Component name;
    public float progress = 1;
    public BossBarColor color;
    public BossBarOverlay overlay;

    public void m_6456_(Component name) {
        this.name = name;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public void m_6451_(BossBarColor color) {
        this.color = color;
    }

    public void m_5648_(BossBarOverlay overlay) {
        this.overlay = overlay;
    }
}

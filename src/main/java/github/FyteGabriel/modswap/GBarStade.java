package github.FyteGabriel.modswap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;

/**
 * One static bar for the whole server, a separate instance from the ETime bar, so changes here do
 * not affect the timer display.
 */
public class GBarStade {
    // Crea un ServerBossEvent que será la barra a usar tanto para el timer como para la barra de vida.
    private static final ServerBossEvent bossBar = new ServerBossEvent(
            Component.m_237113_("Custom Timer/Health Bar"), // Texto predeterminado.
            BossEvent.BossBarColor.BLUE,  // Color de la barra (azul).
            BossEvent.BossBarOverlay.PROGRESS // Tipo de overlay (progreso).
    );

    // Función para añadir un jugador al ServerBossEvent.
    public static void addPlayer(ServerPlayer player) {
        bossBar.m_6543_(player);
    }

    // Función para eliminar a un jugador del ServerBossEvent.
    public static void removePlayer(ServerPlayer player) {
        bossBar.m_6539_(player);
    }

    // Función para activar la barra.
    public static void show() {
        bossBar.m_8321_(true);
    }

    // Función para desactivar la barra.
    public static void hide() {
        bossBar.m_8321_(false);
    }

    // Función para actualizar el progreso del ServerBossEvent (hp/tiempo restante).
    public static void updateProgress(float progress) {
        // Expects a fraction like the one ETime computes; e.g. 600 of 1200 ticks gives 0.5.
        bossBar.m_142711_(progress);
    }

    // Cambia el color de la barra.
    public static void setColor(BossEvent.BossBarColor color) {
        bossBar.m_6451_(color);
    }

    // Función que permite cambiar el tipo de overlay de la bossbar.
    public static void setOverlay(BossEvent.BossBarOverlay overlay) {
        bossBar.m_5648_(overlay);
    }
}

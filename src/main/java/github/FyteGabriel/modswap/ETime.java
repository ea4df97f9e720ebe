package github.FyteGabriel.modswap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.BossEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.util.Objects;

/**
 * All state is static, so the server has one timer; starting again replaces the count and both
 * tracked players.
 */
@Mod.EventBusSubscriber
public class ETime {
    private static int timerValue = 0;
    /**
     * Kept so the bar can show the fraction left, timerValue / maxTimerValue.
     */
    private static int maxTimerValue = 0;
    private static boolean running = false;

    private static ServerPlayer trackedPlayerA;
    private static ServerPlayer trackedPlayerB;

    // ServerBossEvent para sincronizar entre servidor y cliente.
    private static final ServerBossEvent bossBar = new ServerBossEvent(Component.m_237113_("Timer"), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);

    public static void startTimer(int startValue, ServerPlayer player1, ServerPlayer player2) {
        timerValue = startValue;
        maxTimerValue = startValue;
        trackedPlayerA = player1;
        trackedPlayerB = player2;
        bossBar.m_7706_();  // The last pair leaves the bar; the caller adds the new one.
        running = true;
        bossBar.m_8321_(true);  // Mostrar la barra.
        // Runs once here so the bar shows full progress and time before the first tick.
        updateBossBar();
    }

    public static void stopTimer() {
        running = false;
        bossBar.m_8321_(false);  // Ocultar la barra.
    }

    public static int getTimerValue() {
        return timerValue;
    }

    public static boolean isRunning() {
        return running;
    }

    private static void updateBossBar() {
        // Guards against division by zero before any start; the command always passes at least 1.
        if (maxTimerValue > 0) {
            float progress = (float) timerValue / maxTimerValue;
            bossBar.m_142711_(progress);  // Actualizar el progreso en la barra.

            // Formatear el tiempo restante en minutos:segundos.
            int secondsRemaining = timerValue / 20;  // Convertir ticks a segundos.
            int minutes = secondsRemaining / 60;
            int seconds = secondsRemaining % 60;
            String timeFormatted = String.format("%02d:%02d", minutes, seconds);

            bossBar.m_6456_(Component.m_237113_("Tiempo restante: " + timeFormatted));  // Actualizar el nombre de la barra.
        }
    }

    @SubscribeEvent
    public static void onTick(TickEvent.ServerTickEvent event) {
        // Counting only the START phase lowers the timer once per server tick instead of twice.
        if (running && event.phase == TickEvent.Phase.START) {
            if (timerValue > 0) {
                timerValue--;

                // At zero the players swap once and the timer stops; the bar is still updated
                // afterwards to 0 progress and "00:00".
                if (timerValue == 0) {
                    // Looked up by UUID, as a respawn makes a new player; one gone stays as kept.
                    PlayerList online = trackedPlayerA.f_8924_.m_6846_();
                    ETeleport.swapPlayerPositions(Objects.requireNonNullElse(online.m_11259_(trackedPlayerA.m_20148_()), trackedPlayerA),
                            Objects.requireNonNullElse(online.m_11259_(trackedPlayerB.m_20148_()), trackedPlayerB));
                    stopTimer();
                }
                updateBossBar();
            }
        }
    }

    public static void addPlayerToBossBar(ServerPlayer player) {
        bossBar.m_6543_(player);  // Añadir al jugador al bossbar.
    }

    public static void removePlayerFromBossBar(ServerPlayer player) {
        bossBar.m_6539_(player);  // Remover al jugador del bossbar.
    }
}

package github.FyteGabriel.modswap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs for every player tick with no phase check, printing to standard output.
 */
@Mod.EventBusSubscriber
public class GetPosition {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player1 = event.player;
        // Both variables hold the same event player, so the same coordinates print twice.
        Player player2 = event.player;

        // Verificar si es un jugador del servidor
        if (player1 instanceof ServerPlayer) {
            String playerPos = String.format("COORDENADAS - X: %.3f Y: %.3f Z: %.3f", player1.m_20185_(), player1.m_20186_(), player1.m_20189_());
            System.out.println(playerPos);
        }
        if (player2 instanceof ServerPlayer) {
            String playerPos = String.format("COORDENADAS - X: %.3f Y: %.3f Z: %.3f", player2.m_20185_(), player2.m_20186_(), player2.m_20189_());
            System.out.println(playerPos);
        }
    }
}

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
        // Both checks read the same event player, so the same coordinates print twice.
        Player player = event.player;

        // Verificar si es un jugador del servidor
        if (player instanceof ServerPlayer) {
            System.out.println(String.format("COORDENADAS - X: %.3f Y: %.3f Z: %.3f", player.m_20185_(), player.m_20186_(), player.m_20189_()));
        }
        if (player instanceof ServerPlayer) {
            System.out.println(String.format("COORDENADAS - X: %.3f Y: %.3f Z: %.3f", player.m_20185_(), player.m_20186_(), player.m_20189_()));
        }
    }
}

package github.FyteGabriel.modswap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Static helpers to move players across positions and worlds.
 */
public class ETeleport {

    // Método para teletransportar a un jugador a las coordenadas y mundo específicos
    public static void teleportPlayer(ServerPlayer player, double x, double y, double z, ServerLevel targetWorld) {
        // m_8999_ changes the world itself, with no portal step.
        player.m_8999_(targetWorld, x, y, z, player.m_146908_(), player.m_146909_());  // Teletransportar al jugador a las coordenadas
    }

    // Método para cambiar las posiciones de dos jugadores
    public static void swapPlayerPositions(ServerPlayer playerA, ServerPlayer playerB) {
        ServerLevel worldA = (ServerLevel) playerA.m_20193_();  // Obtener el mundo de playerA
        ServerLevel worldB = (ServerLevel) playerB.m_20193_();  // Obtener el mundo de playerB

        // Both positions are saved before either move, so playerB goes to where playerA was, not
        // to where playerA has just been sent.
        double[] coordsA = {playerA.m_20185_(), playerA.m_20186_(), playerA.m_20189_()};  // Coordenadas de playerA (x, y, z)
        double[] coordsB = {playerB.m_20185_(), playerB.m_20186_(), playerB.m_20189_()};  // Coordenadas de playerB (x, y, z)

        // Teletransportar a playerA a la posición de playerB
        teleportPlayer(playerA, coordsB[0], coordsB[1], coordsB[2], worldB);

        // Teletransportar a playerB a la posición de playerA
        teleportPlayer(playerB, coordsA[0], coordsA[1], coordsA[2], worldA);
    }
}

/*
 * Drives the mod end to end by feeding console lines to a MinecraftServer and checking what it
 * printed. play redirects System.out to a buffer and restores it in finally, even when a line
 * throws. It builds the server on first use, and later calls in one test reuse it, so players and
 * a running timer carry over. JUnit gives each test method a new instance, so every test starts
 * without a server.
 */
package github.FyteGabriel.modswap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class ModTest {
    /**
     * Alice joins first, so she is player(0); split drops the empty piece after the trailing
     * newline.
     */
    static final String TWO = "join Alice overworld 10 64 10\njoin Bob the_nether 0 70 0\n";
    /**
     * Alice's row under a fresh 40-tick timer: 00:02 left and progress 1.0.
     */
    static final String BAR = "Alice overworld 10.0 64.0 10.0 | Tiempo restante: 00:02 1.0";
    MinecraftServer server;

    // Plays console lines on this test's server, loaded on first use, and returns what they printed.
    String play(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            server = server == null ? new MinecraftServer() : server;
            for (String line : lines.split("\n")) {
                server.console(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    ServerPlayer player(int index) {
        return server.m_6846_().m_11314_().get(index);
    }

    @Test
    void loadedModStartsTheTimerAndShowsBothTheBar() throws Exception {
        // The load line comes first because ModLoader prints it while play builds the server.
        assertEquals("Loaded mod mainswap\n[Alice] Timer started with 40 ticks.\n" + BAR
                + "\nBob the_nether 0.0 70.0 0.0 | Tiempo restante: 00:02 1.0\n", play(TWO + "Alice /timer start 40\nlist"));
    }

    @Test
    void startIsRefusedWithoutAPartnerAPlayerOrATimeOfOne() throws Exception {
        String lone = play("join Carol overworld 0 0 0\nCarol /timer stop\nCarol /timer start 40\ntimer check");
        assertTrue(lone.matches("(?s).*\\[Carol] error: No hay suficientes jugadores en la sala.\n.*Running: false\n"));
        // Clearing server makes the next play start a new world without Carol.
        server = null;
        // Both Alice's start of 0 and the console's start are refused, and the console's refusal
        // is printed under [Server].
        assertTrue(play(TWO + "Alice /timer start 0\ntimer start 40\ntimer check")
                .matches("(?s).*\\[Alice] error: .*\\[Server] error: .*Running: false\n"));
    }

    @Test
    void countdownIsCheckedAndSwapsThePlayersAtZero() throws Exception {
        String half = play(TWO + "Alice /timer start 40\ntick 20\nlist\ntimer check");
        // Halfway, after 20 of 40 ticks, the bar shows 00:01 and 0.5.
        assertTrue(half.contains("Alice overworld 10.0 64.0 10.0 | Tiempo restante: 00:01 0.5\n"));
        assertTrue(half.endsWith("[Server] Timer value: 20 ticks. Running: true\n"));
        // Alice respawns before zero: her live player swaps.
        assertTrue(play("join Alice overworld 5 64 5\ntick 20\nlist\ntimer check").endsWith(
                "Bob overworld 5.0 64.0 5.0\nAlice the_nether 0.0 70.0 0.0\n[Server] Timer value: 0 ticks. Running: false\n"));
    }

    @Test
    void stopHidesTheBarAndTakesTheCallerOff() throws Exception {
        assertTrue(play(TWO + "Alice /timer start 40\nAlice /timer stop").endsWith("[Alice] Timer stopped.\n"));
        assertTrue(player(0).bars.isEmpty());
        // Bob keeps the bar but hidden, while Alice, who stopped, has none.
        assertFalse(player(1).bars.iterator().next().visible);
    }

    @Test
    void eachPlayerTickPrintsItsCoordinates() throws Exception {
        assertTrue(play(TWO + "tick 1").contains("COORDENADAS - X: 0.000 Y: 70.000 Z: 0.000\n"));
    }

    @Test
    void teleportMovesWithinAndAcrossLevels() throws Exception {
        play(TWO);
        ETeleport.teleportPlayer(player(0), 1, 2, 3, player(0).m_20193_());
        assertTrue(play("list").startsWith("Alice overworld 1.0 2.0 3.0\n"));
        ETeleport.teleportPlayer(player(0), 4, 5, 6, player(1).m_20193_());
        assertTrue(play("list").startsWith("Alice the_nether 4.0 5.0 6.0\n"));
    }

    @Test
    void gBarStadeDrivesABarOfItsOwn() throws Exception {
        play(TWO + "Alice /timer start 40");
        GBarStade.addPlayer(player(0));
        GBarStade.hide();
        assertTrue(play("list").startsWith(BAR + "\n"));
        GBarStade.show();
        GBarStade.updateProgress(0.25f);
        GBarStade.setColor(BossEvent.BossBarColor.RED);
        GBarStade.setOverlay(BossEvent.BossBarOverlay.NOTCHED_10);
        assertTrue(play("list").startsWith(BAR + " | Custom Timer/Health Bar 0.25\n"));
        // bars keep insertion order, so skip(1) steps past the timer bar to the GBarStade one.
        BossEvent own = player(0).bars.stream().skip(1).findFirst().get();
        assertEquals(BossEvent.BossBarColor.RED, own.color);
        assertEquals(BossEvent.BossBarOverlay.NOTCHED_10, own.overlay);
        GBarStade.removePlayer(player(0));
        assertEquals(1, player(0).bars.size());
    }
}

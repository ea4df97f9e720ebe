/*
 * Registers a /timer command with start, stop and check branches when Forge fires the command
 * registration event. Start pairs the sender with another online player and hands both to ETime,
 * which counts ticks down on a boss bar and swaps their positions at zero. Stop and check act on
 * ETime's single static timer.
 */
package github.FyteGabriel.modswap;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Commands {

    @SubscribeEvent
    public static void onRegisterCommand(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(net.minecraft.commands.Commands.m_82127_("timer")
                .then(net.minecraft.commands.Commands.m_82127_("start")
                        .then(net.minecraft.commands.Commands.m_82129_("time", IntegerArgumentType.integer(1))
                                .executes(Commands::startTimer)))
                .then(net.minecraft.commands.Commands.m_82127_("stop")
                        .executes(Commands::stopTimer))
                .then(net.minecraft.commands.Commands.m_82127_("check")
                        .executes(Commands::checkTimer))
        );
    }

    private static int startTimer(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        int time = IntegerArgumentType.getInteger(context, "time");
        ServerPlayer player = context.getSource().m_81375_();

        // Obtener el otro jugador en la sala (si hay al menos dos jugadores)
        ServerPlayer otherPlayer = null;
        // Takes the first online player other than the sender; with three or more online, the pick
        // follows the list's order.
        for (ServerPlayer p : player.f_8924_.m_6846_().m_11314_()) {
            if (!p.equals(player)) {
                otherPlayer = p;
                break;
            }
        }

        // If the sender is alone, they get a message and any running timer is left as it was.
        if (otherPlayer == null) {
            context.getSource().m_81352_(Component.m_237113_("No hay suficientes jugadores en la sala."));
            return 1;
        }

        // Iniciar el temporizador con los jugadores y tiempo especificado.
        ETime.startTimer(time, player, otherPlayer);

        // Añadir ambos jugadores al bossbar.
        ETime.addPlayerToBossBar(player);
        ETime.addPlayerToBossBar(otherPlayer);

        context.getSource().m_288197_(() -> Component.m_237113_("Timer started with " + time + " ticks."), true);
        return 1;
    }

    /**
     * Only the caller leaves the bar; the other tracked player stays on until the next start
     * clears it.
     */
    private static int stopTimer(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        ETime.stopTimer();
        ETime.removePlayerFromBossBar(player);

        context.getSource().m_288197_(() -> Component.m_237113_("Timer stopped."), true);
        return 1;
    }

    /**
     * After a countdown ends this shows 0 and false, while after stop the remaining ticks stay.
     */
    private static int checkTimer(CommandContext<CommandSourceStack> context) {
        int timeLeft = ETime.getTimerValue();
        boolean isRunning = ETime.isRunning();

        context.getSource().m_288197_(() -> Component.m_237113_("Timer value: " + timeLeft + " ticks. Running: " + isRunning), true);
        return 1;
    }
}

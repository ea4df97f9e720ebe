// Stand-in for Minecraft's server: loads the mods and plays console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MinecraftServer {
    private final ModLoader mods = new ModLoader();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final PlayerList players = new PlayerList(new ArrayList<>());
    private final Map<String, ServerLevel> levels = new HashMap<>();

    public MinecraftServer() throws Exception {
        mods.post(new RegisterCommandsEvent(dispatcher));
    }

    public PlayerList m_6846_() {
        return players;
    }

    // One line: join NAME LEVEL X Y Z (again: respawn), NAME /COMMAND, tick N, list, or a command of the console.
    public void console(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join")) {
            ServerPlayer player = new ServerPlayer(this, words[1]);
            player.m_8999_(levels.computeIfAbsent(words[2], ServerLevel::new), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0);
            players.m_11314_().removeIf(old -> old.name.equals(player.name));
            players.m_11314_().add(player);
        } else if (words[0].equals("tick")) {
            // Runs the N ticks back to back with no wait, whereas Minecraft spaces ticks 50 ms
            // apart.
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                mods.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                for (ServerPlayer player : players.m_11314_()) {
                    for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                        mods.post(new TickEvent.PlayerTickEvent(phase, player));
                    }
                }
                mods.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            }
        } else if (words[0].equals("list")) {
            for (ServerPlayer player : players.m_11314_()) {
                String row = player.name + " " + player.m_20193_().name() + " " + player.m_20185_() + " "
                        + player.m_20186_() + " " + player.m_20189_();
                for (ServerBossEvent bar : player.bars) {
                    row += bar.visible ? " | " + bar.name.text() + " " + bar.progress : "";
                }
                System.out.println(row);
            }
        } else {
            ServerPlayer sender = null;
            for (ServerPlayer player : players.m_11314_()) {
                // Any line starting with an online player's name and " /" runs as that player,
                // whereas Minecraft takes player commands from each client's chat.
                sender = line.startsWith(player.name + " /") ? player : sender;
            }
            CommandSourceStack source = new CommandSourceStack(sender);
            try {
                dispatcher.execute(sender == null ? line : line.substring(sender.name.length() + 2), source);
            } catch (CommandSyntaxException e) {
                source.m_81352_(Component.m_237113_(e.getMessage()));
            }
        }
    }
}

// Stand-in for Minecraft's command source: a player, or null for the console.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.function.Supplier;

public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public void m_81352_(Component message) {
        m_288197_(() -> Component.m_237113_("error: " + message.text()), false);
    }

    /**
     * Ignores broadcastToOps and only prints, whereas Minecraft also relays the message to
     * operators when that flag is set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        System.out.println("[" + (player == null ? "Server" : player.name) + "] " + message.get().text());
    }
}

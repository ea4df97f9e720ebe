// Stand-in for Minecraft's server start: console lines from standard input.
package net.minecraft.server;

import java.util.Scanner;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.console(in.nextLine());
        }
    }
}

// Stand-in for Minecraft's server world: a world with a name.
package net.minecraft.server.level;

public record ServerLevel(String name) {
}

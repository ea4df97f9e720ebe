// Stand-in for Brigadier's integer argument, with its lower bound.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min) {
    public static IntegerArgumentType integer(int min) {
        return new IntegerArgumentType(min);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }

    public Integer parse(String word) throws CommandSyntaxException {
        // Takes at most nine digits, so 2000000000 fails here, though Brigadier's integer argument
        // accepts it.
        if (!word.matches("-?\\d{1,9}") || Integer.parseInt(word) < min) {
            throw new CommandSyntaxException("Expected an integer of at least " + min + ", found '" + word + "'");
        }
        return Integer.valueOf(word);
    }
}

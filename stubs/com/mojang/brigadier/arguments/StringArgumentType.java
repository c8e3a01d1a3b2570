// Stand-in for Brigadier's string argument: an unquoted word or a quoted string.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(String token) throws CommandSyntaxException {
        // Unlike Brigadier, single quotes are not accepted, and any escaped character is kept.
        if (token.matches("\".*\"")) {
            return token.substring(1, token.length() - 1).replaceAll("\\\\(.)", "$1");
        }
        if (!token.matches("[0-9A-Za-z_.+-]*")) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return token;
    }
}

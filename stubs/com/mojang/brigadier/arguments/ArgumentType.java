// Stand-in for Brigadier's argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Takes a whole token, where Brigadier's parse reads from a StringReader.
 */
public interface ArgumentType<T> {
    T parse(String token) throws CommandSyntaxException;
}

// Stand-in for Brigadier's dispatcher: parses a typed command over the registered tree, runs it, lists completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private static final Pattern TOKEN = Pattern.compile("\"(\\\\.|[^\"\\\\])*\"|[^ ]+");
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns nothing here, whereas Brigadier's register returns the built LiteralCommandNode.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = parse(input, context);
        if (node.command == null) {
            throw unknownCommand();
        }
        return node.command.run(context);
    }

    /**
     * This takes the raw text and returns a sorted, deduplicated list of strings. Brigadier's
     * version takes ParseResults and returns a CompletableFuture of Suggestions.
     */
    @SuppressWarnings("unchecked")
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        int start = input.lastIndexOf(' ') + 1;
        CommandContext<S> context = new CommandContext<>(source);
        TreeSet<String> completions = new TreeSet<>();
        for (ArgumentBuilder<S, ?> child : parse(input.substring(0, Math.max(start - 1, 0)), context).children) {
            if (child instanceof LiteralArgumentBuilder<?> literal && literal.literal.startsWith(input.substring(start))) {
                completions.add(literal.literal);
            } else if (child instanceof RequiredArgumentBuilder<?, ?> argument && argument.suggestionsProvider != null) {
                completions.addAll(((RequiredArgumentBuilder<S, ?>) argument).suggestionsProvider
                        .getSuggestions(context, new SuggestionsBuilder()).join().getList());
            }
        }
        return new ArrayList<>(completions);
    }

    private ArgumentBuilder<S, ?> parse(String input, CommandContext<S> context) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Matcher token = TOKEN.matcher(input);
        int end = -1;
        while (token.find()) {
            if (token.start() != end + 1) {
                throw unknownCommand();
            }
            node = next(node, token.group(), context);
            end = token.end();
        }
        if (end != -1 && end != input.length()) {
            throw unknownCommand();
        }
        return node;
    }

    private ArgumentBuilder<S, ?> next(ArgumentBuilder<S, ?> node, String word, CommandContext<S> context) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word)) {
                return child;
            }
        }
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                context.putArgument(argument.name, argument.type.parse(word));
                return child;
            }
        }
        throw unknownCommand();
    }

    private static CommandSyntaxException unknownCommand() {
        return new CommandSyntaxException("Unknown or incomplete command");
    }
}

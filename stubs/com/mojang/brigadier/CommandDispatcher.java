// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	// Each word goes to the first child that takes it and whose requirement the source meets.
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<? extends ArgumentBuilder<S, ?>> options = roots;
		ArgumentBuilder<S, ?> node = null;
		// Splitting on whitespace keeps each argument to one word; Brigadier reads input with a
		// StringReader, where quoted and greedy strings can hold spaces.
		for (String word : input.trim().split("\\s+")) {
			node = options.stream().filter(o -> o.requirement.test(source) && (!(o instanceof LiteralArgumentBuilder<?> l) || l.literal.equals(word))).findFirst()
					.orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command: " + input));
			if (node instanceof RequiredArgumentBuilder<?, ?> argument)
				arguments.put(argument.name, word);
			options = node.children;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}

/*
 * Backs a command that deletes the "TagName" key from the persistent data of every player the
 * "Player" argument selects.
 */
package net.garvorix.expandedtrim.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class RemoveNBTTagsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Player")) {
				entityiterator.getPersistentData().m_128473_((StringArgumentType.getString(arguments, "TagName")));
			}
		} catch (CommandSyntaxException e) {
			// If the selector matches nobody, the exception is only printed, and nothing is
			// removed.
			e.printStackTrace();
		}
	}
}

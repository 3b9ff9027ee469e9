/*
 * Registers the command literal AddNBTTag, allowed only for sources passing m_6761_(2), with a
 * Player entity argument and two single-word strings, TagName and TagValue. The whole argument
 * context goes to AddNBTTagProcedure.execute, which must read the arguments by these exact names.
 */
package net.garvorix.expandedtrim.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.garvorix.expandedtrim.procedures.AddNBTTagProcedure;

@Mod.EventBusSubscriber
public class AddedNbtTagCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("AddNBTTag")
				.requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("Player", EntityArgument.m_91460_())
						.then(Commands.m_82129_("TagName", StringArgumentType.word())
								.then(Commands.m_82129_("TagValue", StringArgumentType.word()).executes(arguments -> {
									{
										AddNBTTagProcedure.execute(arguments);
									}
									// Returns 0 whatever the procedure did, so the command result
									// carries no success count.
									return 0;
								})))));
	}
}

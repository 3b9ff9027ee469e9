package net.garvorix.expandedtrim.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.garvorix.expandedtrim.procedures.RemoveNBTTagsProcedure;

@Mod.EventBusSubscriber
public class RemoveNbtTagCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("RemoveNBTTag").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("Player", EntityArgument.m_91460_())
						.then(Commands.m_82129_("TagName", StringArgumentType.word()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _level)
								entity = FakePlayerFactory.getMinecraft(_level);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							{
								RemoveNBTTagsProcedure.execute(arguments);
							}
							return 0;
						}))));
	}
}

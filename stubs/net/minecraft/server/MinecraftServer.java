// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final Map<String, ServerLevel> levels = new LinkedHashMap<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final PlayerList playerList = new PlayerList(new ArrayList<>());

	public MinecraftServer() {
		for (String name : List.of("overworld", "nether", "end"))
			levels.put(name, new ServerLevel(this, name));
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public int runCommand(String command) throws CommandSyntaxException {
		return dispatcher.execute(command, new CommandSourceStack(levels.get("overworld"), 4));
	}

	/**
	 * Only players and living entities tick here. Minecraft's tick also runs levels, chunks and
	 * block ticks, and Forge posts ServerTickEvent around it.
	 */
	public void tick() {
		for (ServerPlayer player : List.copyOf(playerList.players())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		for (ServerLevel level : levels.values())
			for (Entity entity : List.copyOf(level.entities))
				if (entity instanceof LivingEntity living)
					living.tick();
	}
}

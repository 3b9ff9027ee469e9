// Stand-in for Minecraft: the players; a broadcast is printed.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record PlayerList(List<ServerPlayer> players) {
	public void m_240416_(Component message, boolean overlay) {
		System.out.println("[chat] " + message.text());
	}
}

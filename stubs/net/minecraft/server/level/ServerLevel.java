// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, String name) {
		super(server, name);
	}

	public boolean m_7967_(Entity entity) {
		// Adds the entity without the EntityJoinLevelEvent that Forge posts for a new entity.
		return entities.add(entity);
	}
}

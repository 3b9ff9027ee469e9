// Stand-in for Minecraft: the level a command runs in and its permission level.
package net.minecraft.commands;

import net.minecraft.world.level.Level;

public record CommandSourceStack(Level getUnsidedLevel, int permissionLevel) {
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}
}

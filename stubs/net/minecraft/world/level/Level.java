// Stand-in for Minecraft's Level, server side; its biome is tagged with the dimension.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	public final String name;
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private final MinecraftServer server;
	private final Holder biome;

	protected Level(MinecraftServer server, String name) {
		this.server = server;
		this.name = name;
		this.biome = new Holder(Set.of(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_" + name))));
	}

	public boolean m_5776_() {
		return false;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and true comes back even for an unchanged state, where Minecraft returns
	 * false.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public Holder m_204166_(BlockPos pos) {
		return biome;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}

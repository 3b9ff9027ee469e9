// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<>(Map.of("minecraft:air", Blocks.f_50016_));
	public static final Map<String, MobEffect> MOB_EFFECTS = new LinkedHashMap<>(MobEffects.VANILLA);

	/**
	 * Linear identity search giving a string or null; Forge's registries return a
	 * ResourceLocation.
	 */
	public static <T> String getKey(Map<String, T> registry, T value) {
		return registry.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}

// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
	/**
	 * A ResourceKey in Minecraft.
	 */
	public static final ResourceLocation f_256952_ = new ResourceLocation("minecraft:worldgen/biome");
}

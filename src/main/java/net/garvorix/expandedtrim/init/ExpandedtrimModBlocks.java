/*
 * Deferred block register for the expandedtrim namespace with one entry, monument. The supplier
 * builds the MonumentBlock lazily, so MONUMENT resolves only after REGISTRY is attached to the mod
 * event bus and registration has run.
 */
package net.garvorix.expandedtrim.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.garvorix.expandedtrim.block.MonumentBlock;

public class ExpandedtrimModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"expandedtrim");
	public static final RegistryObject<Block> MONUMENT = REGISTRY.register("monument", () -> new MonumentBlock());
}

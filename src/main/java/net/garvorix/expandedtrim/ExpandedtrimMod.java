/*
 * Hands the mod's block and mob-effect deferred registers to the mod event bus while Forge
 * constructs the mod, so their entries are registered when the registry events fire.
 */
package net.garvorix.expandedtrim;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.garvorix.expandedtrim.init.ExpandedtrimModBlocks;
import net.garvorix.expandedtrim.init.ExpandedtrimModMobEffects;

@Mod("expandedtrim")
public class ExpandedtrimMod {
	public ExpandedtrimMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ExpandedtrimModBlocks.REGISTRY.register(bus);
		ExpandedtrimModMobEffects.REGISTRY.register(bus);
	}
}

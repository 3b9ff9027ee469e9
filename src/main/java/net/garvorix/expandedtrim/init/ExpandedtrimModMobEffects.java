/*
 * Deferred mob-effect register for the expandedtrim namespace holding bleeding. The
 * BleedingMobEffect is created lazily, so BLEEDING can be read only after REGISTRY is attached to
 * the mod event bus and registration has run.
 */
package net.garvorix.expandedtrim.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.garvorix.expandedtrim.potion.BleedingMobEffect;

public class ExpandedtrimModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"expandedtrim");
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding",
			() -> new BleedingMobEffect());
}

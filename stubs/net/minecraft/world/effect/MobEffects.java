// Stand-in for Minecraft.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobEffects {
	public static final Map<String, MobEffect> VANILLA = new LinkedHashMap<>();
	public static final MobEffect f_19591_ = register("slow_falling");
	public static final MobEffect f_19593_ = register("dolphins_grace");
	public static final MobEffect f_19595_ = register("hero_of_the_village");
	public static final MobEffect f_19597_ = register("slowness");
	public static final MobEffect f_19599_ = register("mining_fatigue");
	public static final MobEffect f_19600_ = register("strength");
	public static final MobEffect f_19604_ = register("nausea");
	public static final MobEffect f_19607_ = register("fire_resistance");
	public static final MobEffect f_19608_ = register("water_breathing");
	public static final MobEffect f_19611_ = register("night_vision");
	public static final MobEffect f_19613_ = register("weakness");
	public static final MobEffect f_19614_ = register("poison");
	public static final MobEffect f_19615_ = register("wither");
	public static final MobEffect f_19617_ = register("absorption");
	public static final MobEffect f_19618_ = register("saturation");

	private static MobEffect register(String name) {
		// Every effect here is NEUTRAL with color 0 and has no behaviour of its own, whereas
		// Minecraft gives each effect its own category and color.
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		VANILLA.put("minecraft:" + name, effect);
		return effect;
	}
}

/*
 * Each player tick at END maps "SnoutTrims" to the "Snout" level and renews a hidden 20-tick
 * effect at levels 1 and 2. "SnoutFire" records that the effect was granted, so level 0 removes
 * that effect once and clears the flag instead of removing it every tick. Level 2 also counts
 * "TeamDelay" down by one per tick while it is above zero.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SnoutProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("SnoutTrims") == 1) {
			entity.getPersistentData().m_128347_("Snout", 1);
			entity.getPersistentData().m_128347_("SnoutFire", 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 1, false, false));
		} else if (entity.getPersistentData().m_128459_("SnoutTrims") == 2) {
			entity.getPersistentData().m_128347_("Snout", 2);
			entity.getPersistentData().m_128347_("SnoutFire", 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 1, false, false));
			// From a whole number this stops at 0: a TeamDelay of 3 reaches 0 after three ticks at
			// level 2 and stays there.
			if (entity.getPersistentData().m_128459_("TeamDelay") > 0)
				entity.getPersistentData().m_128347_("TeamDelay", (entity.getPersistentData().m_128459_("TeamDelay") - 1));
		} else if (entity.getPersistentData().m_128459_("SnoutTrims") == 0) {
			// Because the flag is cleared right after, the effect is removed on the first level-0
			// tick only.
			if (entity.getPersistentData().m_128459_("SnoutFire") == 1) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21195_(MobEffects.f_19607_);
				entity.getPersistentData().m_128347_("SnoutFire", 0);
			}
			entity.getPersistentData().m_128347_("Snout", 0);
		}
	}
}

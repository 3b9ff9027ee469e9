/*
 * On the END phase of every player tick, copies HostTrims into Host and keeps Hero as a flag
 * showing that this code granted MobEffects.f_19595_. Value 2 sets Hero and grants f_19595_ again
 * for 60 ticks at amplifier 0. Values 1 and 0 remove f_19595_ and clear Hero, but only if Hero was
 * 1.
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
public class HostProcedure {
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
		if ((entity.getPersistentData().m_128459_("HostTrims")) == 1) {
			(entity.getPersistentData()).m_128347_("Host", 1);
			// Checking Hero first means the removal happens once after a drop from 2. It also
			// means an f_19595_ from another source is left alone while Hero is 0.
			if ((entity.getPersistentData().m_128459_("Hero")) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19595_);
				(entity.getPersistentData()).m_128347_("Hero", 0);
			}
		} else if ((entity.getPersistentData().m_128459_("HostTrims")) == 2) {
			(entity.getPersistentData()).m_128347_("Host", 2);
			(entity.getPersistentData()).m_128347_("Hero", 1);
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 60, 0, false, false));
		} else if ((entity.getPersistentData().m_128459_("HostTrims")) == 0) {
			if ((entity.getPersistentData().m_128459_("Hero")) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19595_);
				(entity.getPersistentData()).m_128347_("Hero", 0);
			}
			(entity.getPersistentData()).m_128347_("Host", 0);
		}
	}
}

/*
 * On the END phase of every player tick, copies SentryTrims 1 or 2 into Sentry, marks Absorption
 * as 1 and runs SentryLogicProcedure. When SentryTrims returns to 0, the Absorption mark triggers
 * a single removal of f_19617_ and is cleared, then Sentry is reset to 0.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SentryProcedure {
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
		// Sentry must be written before the call, because SentryLogicProcedure branches on Sentry,
		// not on SentryTrims. With the order reversed, it would act on the previous tick's value.
		if ((entity.getPersistentData().m_128459_("SentryTrims")) == 1) {
			(entity.getPersistentData()).m_128347_("Sentry", 1);
			(entity.getPersistentData()).m_128347_("Absorption", 1);
			SentryLogicProcedure.execute(entity);
		} else if ((entity.getPersistentData().m_128459_("SentryTrims")) == 2) {
			(entity.getPersistentData()).m_128347_("Sentry", 2);
			(entity.getPersistentData()).m_128347_("Absorption", 1);
			SentryLogicProcedure.execute(entity);
		}
		// This is a separate if, but 0 excludes 1 and 2, so it acts like an else-if. A value such
		// as 3 leaves Sentry and Absorption unchanged.
		if ((entity.getPersistentData().m_128459_("SentryTrims")) == 0) {
			if ((entity.getPersistentData().m_128459_("Absorption")) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19617_);
				(entity.getPersistentData()).m_128347_("Absorption", 0);
			}
			(entity.getPersistentData()).m_128347_("Sentry", 0);
		}
	}
}

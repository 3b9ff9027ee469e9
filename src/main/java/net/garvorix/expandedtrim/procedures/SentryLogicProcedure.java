/*
 * Grants MobEffects.f_19617_ for 600 ticks: amplifier 0 when Sentry is 1, amplifier 1 when Sentry
 * is 2. It does so only when any current f_19617_ reports 0 from m_19557_() and, for a player,
 * m_6103_() is 0.
 */
package net.garvorix.expandedtrim.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SentryLogicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity lacking f_19617_, or one that is not living, counts as 0 here. A non-player
		// also counts as 0 for m_6103_, so both guards pass for such entities.
		if (((entity.getPersistentData().m_128459_("Sentry")) == 1)
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19617_)
						? _livEnt.m_21124_(MobEffects.f_19617_).m_19557_()
						: 0) == 0)
				&& ((entity instanceof Player _plr ? _plr.m_6103_() : 0) == 0)) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 0));
		}
		if (((entity.getPersistentData().m_128459_("Sentry")) == 2)
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19617_)
						? _livEnt.m_21124_(MobEffects.f_19617_).m_19557_()
						: 0) == 0)
				&& ((entity instanceof Player _plr ? _plr.m_6103_() : 0) == 0)) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1));
		}
	}
}

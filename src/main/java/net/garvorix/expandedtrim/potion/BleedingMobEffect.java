/*
 * A neutral effect whose hook m_6742_ hands the entity and its level to
 * BleedingActiveTickConditionProcedure, ignoring the amplifier, so every level behaves alike.
 * m_6584_ answers true for any duration and amplifier.
 */
package net.garvorix.expandedtrim.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.garvorix.expandedtrim.procedures.BleedingActiveTickConditionProcedure;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingActiveTickConditionProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

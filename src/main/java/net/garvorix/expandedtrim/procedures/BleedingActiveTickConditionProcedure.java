/*
 * Deals 1 point of damage from an attacker-less source to the entity on each call; a null entity
 * is skipped.
 */
package net.garvorix.expandedtrim.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BleedingActiveTickConditionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(entity.m_269291_().m_269264_(), 1);
	}
}

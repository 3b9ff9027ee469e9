/*
 * Handles attacks. When the attacker's persistent "Vex" value is 1 or 2, it calls a method on the
 * target. At level 2, with "VexReload" not positive, a 1–10 roll of 5 or less picks one of six
 * timed effects or a lightning bolt, then sets "VexReload" to 40. onPlayerTick decrements that
 * shared key at each tick end, so it works as a cooldown. Only players are counted down, so a
 * non-player attacker keeps 40 and never rolls again.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so onEntityAttacked runs for every LivingAttackEvent and
 * onPlayerTick for every player tick.
 */
@Mod.EventBusSubscriber
public class VexLogicProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from the damage source, and execute returns early when that
			// yields null.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Counts the player's "VexReload" down by one per tick while it is positive.
		if (event.phase == TickEvent.Phase.END && event.player.getPersistentData().m_128459_("VexReload") > 0)
			event.player.getPersistentData().m_128347_("VexReload", (event.player.getPersistentData().m_128459_("VexReload") - 1));
	}

	/**
	 * Overload for callers without an event; the body never reads event, so passing null changes
	 * nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double RandomEffect = 0;
		double RandomChance = 0;
		// Any other stored value skips the whole handler.
		if (sourceentity.getPersistentData().m_128459_("Vex") == 1 || sourceentity.getPersistentData().m_128459_("Vex") == 2) {
			// Runs for both levels on every hit, before and regardless of the cooldown check.
			entity.m_20254_(2);
			if (sourceentity.getPersistentData().m_128459_("VexReload") <= 0) {
				if (sourceentity.getPersistentData().m_128459_("Vex") == 2) {
					// For example, a roll of 3 passes and a roll of 8 fails. A failed roll leaves
					// "VexReload" untouched, so the next hit rolls again.
					RandomChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
					if (RandomChance <= 5) {
						// Each value 1 through 7 matches exactly one branch below.
						RandomEffect = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
						if (RandomEffect == 1) {
							// Effects 1 to 6 last 40 ticks at amplifier 0 and need a LivingEntity
							// target. A non-living target gets nothing but still starts the
							// cooldown.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0, false, false));
						}
						if (RandomEffect == 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false));
						}
						if (RandomEffect == 3) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0, false, false));
						}
						if (RandomEffect == 4) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 0, false, false));
						}
						if (RandomEffect == 5) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, false, false));
						}
						if (RandomEffect == 6) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, 0, false, false));
						}
						if (RandomEffect == 7) {
							// Only a ServerLevel spawns the bolt; otherwise nothing spawns but the
							// cooldown is still set.
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								// The bolt is placed at a position built from the target's block
								// coordinates, not its exact location.
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
								_level.m_7967_(entityToSpawn);
							}
						}
						// The value 40 is written on the attacker after every roll that passes the
						// chance check, and onPlayerTick counts it down.
						sourceentity.getPersistentData().m_128347_("VexReload", 40);
					}
				}
			}
		}
	}
}

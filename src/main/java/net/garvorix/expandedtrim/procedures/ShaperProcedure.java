/*
 * Runs at the end of each player tick and turns "ShaperTrims" into the "Shaper" level and the
 * "Totem" flag that ShaperLogicProcedure checks. Level 2 sets Totem to 1 while no monument stands
 * at the stored position, which lets a click place one. Levels 0 and 1 remove a recorded monument
 * in its dimension and hold Totem at 0. Levels 1 and 2 also renew a hidden 20-tick effect each
 * tick.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.garvorix.expandedtrim.init.ExpandedtrimModBlocks;

@Mod.EventBusSubscriber
public class ShaperProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Tick events come at START and END; keeping only END runs the logic once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; it runs the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Values other than 0, 1 and 2 match no branch, so Shaper and Totem keep what they had.
		if (entity.getPersistentData().m_128459_("ShaperTrims") == 1) {
			// Level 1 removes the MONUMENT at the stored totem position once the player is in the
			// dimension recorded in "World", and then drops the stored position, so no totem can be
			// kept at this level. Any other block there is left alone.
			if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get()
					&& world.m_204166_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_" + entity.getPersistentData().m_128461_("World"))))) {
				world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")),
						Blocks.f_50016_.m_49966_(), 3);
				// This reset also blocks ShaperLogicProcedure's return branch; TotemX, TotemZ,
				// TotemUsed and World are left as they are.
				entity.getPersistentData().m_128347_("TotemY", -1000);
			}
			{
				entity.getPersistentData().m_128347_("Shaper", 1);
				// Totem is written 0 every tick at this level, so clicks do nothing in the click
				// handler.
				entity.getPersistentData().m_128347_("Totem", 0);
			}
			// MobEffectInstance(effect, 20, 1, false, false) gives 20 ticks at amplifier 1, not
			// ambient and not visible; renewed each tick, it runs out about a second after the
			// level changes.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 1, false, false));
		} else if (entity.getPersistentData().m_128459_("ShaperTrims") == 2) {
			entity.getPersistentData().m_128347_("Shaper", 2);
			// Placing a monument does not clear Totem, so it stays 1 and a later click can remove
			// or return to it; once the click handler resets Totem to 0 and the monument is gone,
			// the next tick sets it back to 1.
			if (entity.getPersistentData().m_128459_("Totem") == 0
					&& world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")))
							.m_60734_() != ExpandedtrimModBlocks.MONUMENT.get())
				entity.getPersistentData().m_128347_("Totem", 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 1, false, false));
		} else if (entity.getPersistentData().m_128459_("ShaperTrims") == 0) {
			// Level 0 removes the monument and drops the stored position as level 1 does.
			if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get()
					&& world.m_204166_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_" + entity.getPersistentData().m_128461_("World"))))) {
				world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")),
						Blocks.f_50016_.m_49966_(), 3);
				entity.getPersistentData().m_128347_("TotemY", -1000);
			}
			{
				entity.getPersistentData().m_128347_("Totem", 0);
				entity.getPersistentData().m_128347_("Shaper", 0);
			}
		}
	}
}

/*
 * Each player tick at END maps "SpireTrims" to "Spire". At level 2, when "FLY" is 0 and m_20096_
 * holds, a player gets m_150110_().f_35936_ set to true and m_6885_ called, and FLY is set to 21.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpireProcedure {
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
		if (entity.getPersistentData().m_128459_("SpireTrims") == 1) {
			entity.getPersistentData().m_128347_("Spire", 1);
		} else if (entity.getPersistentData().m_128459_("SpireTrims") == 2) {
			entity.getPersistentData().m_128347_("Spire", 2);
			// FLY at 21 keeps this block from running again on later ticks until FLY reads 0, so
			// the player update is not repeated every tick.
			if (entity.getPersistentData().m_128459_("FLY") == 0 && entity.m_20096_()) {
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = true;
					_player.m_6885_();
				}
				entity.getPersistentData().m_128347_("FLY", 21);
			}
		} else if (entity.getPersistentData().m_128459_("SpireTrims") == 0) {
			entity.getPersistentData().m_128347_("Spire", 0);
		}
	}
}

/*
 * On the END phase of every player tick, while Raiser is at least 1 and m_20142_() holds, this
 * rolls for a rare reward and gives one item. Raiser 1 picks from seven items. Raiser 2 picks from
 * the same seven plus Items.f_42418_. ItemHandlerHelper.giveItemToPlayer delivers the stack into
 * the inventory, or drops it by the player if it cannot fit.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class RaiserLogicProcedure {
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
		// Both locals are doubles holding whole numbers from an integer roll, so the ==
		// comparisons against integer literals below are exact.
		double RandomChance = 0;
		double Random = 0;
		// A Raiser of 3 or more passes this gate and spends the roll, but neither tier branch
		// matches it, so nothing is given.
		if ((entity.getPersistentData().m_128459_("Raiser")) >= 1 && entity.m_20142_()) {
			// Rolls between bounds 1 and 100000 with a fresh RandomSource from m_216327_() on
			// every qualifying tick. Only a result of 1 leads to a reward, so any single tick
			// rarely pays out.
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 100000);
			if (Random == 1) {
				// Tier 1 rolls again between 1 and 7, and each value picks one item. A non-integer
				// Raiser such as 1.5 matches neither tier.
				if ((entity.getPersistentData().m_128459_("Raiser")) == 1) {
					RandomChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					// Each branch also needs a Player. The tick handler always passes one, but a
					// non-player passed through execute(Entity) gets nothing.
					if (RandomChance == 1 && entity instanceof Player _player) {
						// Builds a fresh stack, passes it through m_41777_() and m_41764_(1), then
						// hands it over.
						ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// These are plain ifs, not else-ifs, but RandomChance holds a single value, so
					// at most one branch fires per roll.
					if (RandomChance == 2 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_151052_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 3 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 4 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 5 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42534_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 6 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42616_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 7 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_151049_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Tier 2 has the same layout with bounds 1 and 8. Values 1 to 7 give the same
				// items as tier 1, and 8 adds f_42418_. For example, a roll of 8 at Raiser 2 gives
				// f_42418_, while Raiser 1 never can.
				if ((entity.getPersistentData().m_128459_("Raiser")) == 2) {
					RandomChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					if (RandomChance == 1 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 2 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_151052_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 3 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 4 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 5 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42534_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 6 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42616_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 7 && entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_151049_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (RandomChance == 8 && entity instanceof Player _player) {
						// The only item unique to tier 2.
						ItemStack _setstack = new ItemStack(Items.f_42418_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}
}

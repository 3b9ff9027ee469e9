/*
 * Handles block right-clicks to manage one monument per player, with the player's persistent data
 * as the only state. The handler passes the clicked position to execute, which acts only when
 * "Totem" is 1 and m_6144_ holds; "Totem" is set each tick by the level-2 branch of
 * ShaperProcedure. Such a click either removes the player's own monument, sends the player back to
 * a recorded one in the matching dimension and resets the keys, or, with an empty main hand,
 * places a new monument above the clicked block and records its position and dimension.
 */
package net.garvorix.expandedtrim.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.garvorix.expandedtrim.init.ExpandedtrimModBlocks;

@Mod.EventBusSubscriber
public class ShaperLogicProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Right-click events can fire once per hand; only the one matching the entity's m_7655_
		// hand goes on, so one click runs the logic once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Block coordinates are passed as doubles, so the stored TotemX/Y/Z are whole numbers and
		// the exact == comparisons below can match.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it runs the same logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts as NORTH but is overwritten with the entity's m_6350_ before it is used, so this
		// default never reaches a block.
		Direction DirectionStatue = Direction.NORTH;
		// The three branches are tried in order (remove own monument, return to a recorded one,
		// place a new one) and only the first that matches runs.
		if (entity.getPersistentData().m_128459_("Totem") == 1 && entity.m_6144_()) {
			// Clicking the player's own MONUMENT, at the stored position, removes it and clears
			// "Totem" and "TotemUsed". "TotemY" and "World" keep their values.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get()
					&& x == entity.getPersistentData().m_128459_("TotemX") && y == entity.getPersistentData().m_128459_("TotemY") && z == entity.getPersistentData().m_128459_("TotemZ")) {
				{
					entity.getPersistentData().m_128347_("Totem", 0);
					entity.getPersistentData().m_128347_("TotemUsed", 0);
				}
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			} else if (entity.getPersistentData().m_128459_("TotemUsed") == 1 && entity.getPersistentData().m_128459_("TotemY") != -1000) {
				// The stored World name must match the tag at the clicked position; for example
				// World "nether" while clicking under minecraft:is_overworld does nothing, and the
				// record stays.
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))
						&& entity.getPersistentData().m_128461_("World").equals("overworld")) {
					{
						Entity _ent = entity;
						// Targets the centre of the stored block: stored X 10 and Z -4 give 10.5
						// and -4.5, while Y is used as stored, one above the block first clicked.
						_ent.m_6021_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"), (entity.getPersistentData().m_128459_("TotemZ") + 0.5));
						// For a server player the same coordinates also go to f_8906_.m_9774_,
						// together with the entity's m_146908_ and m_146909_ values.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"),
									(entity.getPersistentData().m_128459_("TotemZ") + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
					// The MONUMENT at the stored position is removed before the keys are reset,
					// because the reset overwrites TotemY with -1000. Any other block stays.
					if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get())
						world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")),
								Blocks.f_50016_.m_49966_(), 3);
					{
						entity.getPersistentData().m_128347_("Totem", 0);
						entity.getPersistentData().m_128347_("TotemUsed", 0);
						// With TotemY at -1000 this branch cannot run again until a new monument
						// is placed; TotemX and TotemZ keep their old values.
						entity.getPersistentData().m_128347_("TotemY", -1000);
						entity.getPersistentData().m_128359_("World", "none");
					}
				}
				// The nether and end blocks repeat the overworld one with their own tag and name;
				// after one runs, World is "none", so a later one cannot also match on the same
				// click.
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_nether")))
						&& entity.getPersistentData().m_128461_("World").equals("nether")) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"), (entity.getPersistentData().m_128459_("TotemZ") + 0.5));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"),
									(entity.getPersistentData().m_128459_("TotemZ") + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
					if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get())
						world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")),
								Blocks.f_50016_.m_49966_(), 3);
					{
						entity.getPersistentData().m_128347_("Totem", 0);
						entity.getPersistentData().m_128347_("TotemUsed", 0);
						entity.getPersistentData().m_128347_("TotemY", -1000);
						entity.getPersistentData().m_128359_("World", "none");
					}
				}
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_end")))
						&& entity.getPersistentData().m_128461_("World").equals("end")) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"), (entity.getPersistentData().m_128459_("TotemZ") + 0.5));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TotemX") + 0.5), entity.getPersistentData().m_128459_("TotemY"),
									(entity.getPersistentData().m_128459_("TotemZ") + 0.5), _ent.m_146908_(), _ent.m_146909_());
					}
					if (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ"))).m_60734_() == ExpandedtrimModBlocks.MONUMENT.get())
						world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("TotemX"), entity.getPersistentData().m_128459_("TotemY"), entity.getPersistentData().m_128459_("TotemZ")),
								Blocks.f_50016_.m_49966_(), 3);
					{
						entity.getPersistentData().m_128347_("Totem", 0);
						entity.getPersistentData().m_128347_("TotemUsed", 0);
						entity.getPersistentData().m_128347_("TotemY", -1000);
						entity.getPersistentData().m_128359_("World", "none");
					}
				}
			} else if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
					&& world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() == Blocks.f_50016_ && y <= entity.m_20186_())) {
				// Placement needs an empty main hand (a non-living entity counts as holding
				// ItemStack.f_41583_), air above the clicked block and a clicked y no higher than
				// the entity's m_20186_; clicking (5, 63, 7) places at (5, 64, 7). This branch is
				// reached only when no position is on record, so one monument is tracked at a
				// time.
				world.m_7731_(BlockPos.m_274561_(x, (y + 1), z), (ExpandedtrimModBlocks.MONUMENT.get()).m_49966_(), 3);
				DirectionStatue = entity.m_6350_();
				// Turn the placed monument towards the player's facing, by "facing" or else "axis"
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					// If neither a "facing" property accepting the direction nor an "axis"
					// property accepting its m_122434_ value exists, the block keeps its default
					// state.
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(DirectionStatue)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, DirectionStatue), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(DirectionStatue.m_122434_()))
							world.m_7731_(_pos, (BlockState) _bs.m_61124_(_ap, DirectionStatue.m_122434_()), 3);
					}
				}
				{
					entity.getPersistentData().m_128347_("TotemUsed", 1);
					entity.getPersistentData().m_128347_("TotemX", x);
					// TotemY holds y + 1, the monument's own row, which the return branch and
					// ShaperProcedure read back.
					entity.getPersistentData().m_128347_("TotemY", (y + 1));
					entity.getPersistentData().m_128347_("TotemZ", z);
				}
				// The three tag checks are separate ifs; a position under none of these tags
				// leaves World at its previous value, such as "none" after a reset.
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld"))))
					entity.getPersistentData().m_128359_("World", "overworld");
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_nether"))))
					entity.getPersistentData().m_128359_("World", "nether");
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_end")))) {
					entity.getPersistentData().m_128359_("World", "end");
					// The literal text is sent through m_7654_().m_6846_() only when m_5776_ is
					// false and m_7654_ is not null.
					if (!world.m_5776_()) {
						if (world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("E"), false);
					}
				}
			}
		}
	}
}

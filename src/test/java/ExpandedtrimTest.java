/*
 * Checks the mod end to end: each test types console lines through run, then reads Dev's
 * persistent data, effects, health and inventory, the mob, or the levels' blocks and entities.
 * Lines typed through run go to the dispatcher at permission 4, while devSource sends the same
 * text at permission 0.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.garvorix.expandedtrim.init.ExpandedtrimModBlocks;
import net.garvorix.expandedtrim.init.ExpandedtrimModMobEffects;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

// Drives the mod as the example server joins it: its commands, ticks and posted events.
class ExpandedtrimTest {
	/**
	 * JUnit creates a new test instance for each method, so every test gets its own server, Dev,
	 * mob and levels.
	 */
	final ExampleServer example = new ExampleServer();
	final ServerPlayer dev = example.dev;
	// Dev typing a command himself, without operator rights.
	final CommandSourceStack devSource = new CommandSourceStack(dev.level, 0);

	/**
	 * Unlike main, this lets exceptions propagate, so a built-in word that fails also fails the
	 * test.
	 */
	void run(String... lines) throws Exception {
		for (String line : lines)
			example.run(line);
	}

	/**
	 * A missing key reads as 0, so asserting 0 cannot tell a removed key from one that was never
	 * set.
	 */
	double data(Entity entity, String key) {
		return entity.getPersistentData().m_128459_(key);
	}

	double data(String key) {
		return data(dev, key);
	}

	/**
	 * This takes only short vanilla ids; a null result means Dev does not have the effect.
	 */
	MobEffectInstance effect(String id) {
		return dev.m_21124_(ForgeRegistries.MOB_EFFECTS.get("minecraft:" + id));
	}

	@Test
	void modLoadsItsBlockAndEffect() {
		// assertSame requires the very instances the registries hold, not just equal ones.
		assertSame(ExpandedtrimModBlocks.MONUMENT.get(), ForgeRegistries.BLOCKS.get("expandedtrim:monument"));
		assertSame(ExpandedtrimModMobEffects.BLEEDING.get(), ForgeRegistries.MOB_EFFECTS.get("expandedtrim:bleeding"));
	}

	@Test
	void addNbtTagSetsNumbersOnTheMatchedPlayers() throws Exception {
		// The three lines use a name, "@a" with a leading slash, and a name that matches nobody.
		// The last one fails inside the procedure, where the error is only printed, so run goes
		// on. "abc" does not parse and is stored as 0.0.
		run("AddNBTTag Dev TideTrims 2", "/AddNBTTag @a Words abc", "AddNBTTag Nobody TideTrims 5");
		assertEquals("{TideTrims=2.0, Words=0.0}", dev.getPersistentData().toString());
		// At permission 0 no command node meets its requirement, so the dispatcher throws before
		// the procedure runs and Vex stays unset.
		assertThrows(CommandSyntaxException.class, () -> example.server.dispatcher.execute("AddNBTTag Dev Vex 2", devSource));
		assertEquals(0, data("Vex"));
	}

	@Test
	void removeNbtTagRemovesTheTag() throws Exception {
		run("AddNBTTag Dev TideTrims 2", "AddNBTTag Dev Eye 1", "RemoveNBTTag Dev TideTrims");
		assertEquals("{Eye=1.0}", dev.getPersistentData().toString());
		// Removal at permission 0 is refused the same way, so Eye keeps its value of 1.
		assertThrows(CommandSyntaxException.class, () -> example.server.dispatcher.execute("RemoveNBTTag Dev Eye", devSource));
		assertEquals(1, data("Eye"));
	}

	@Test
	void bleedingHurtsEachTickWhileItLasts() throws Exception {
		// The effect lasts 3 ticks and 2 ticks run; at one point per tick, health drops to 18.
		run("effect expandedtrim:bleeding 3", "tick 2");
		assertEquals(18, dev.health);
		// Three more ticks cost only one point, 18 to 17, because the 3-tick effect has run out
		// and left the effect list.
		run("tick 3");
		assertEquals(17, dev.health);
		assertTrue(dev.effects.isEmpty());
	}

	@Test
	void eyeRibAndTideKeepTheirEffectsWhileTheLevelHolds() throws Exception {
		// Thirty ticks let the per-tick handlers run before the test reads the mirrored Eye, Rib
		// and Tide keys and their effects.
		run("AddNBTTag Dev EyeTrims 2", "AddNBTTag Dev RibTrims 1", "AddNBTTag Dev TideTrims 2", "tick 30");
		assertEquals(2, data("Eye"));
		assertEquals(1, data("Rib"));
		assertEquals(2, data("Tide"));
		assertEquals(210, effect("night_vision").m_19557_());
		assertEquals(1, effect("saturation").amplifier);
		assertEquals(1, effect("water_breathing").amplifier);
		assertEquals(1, effect("dolphins_grace").amplifier);
		assertEquals(0, effect("strength").amplifier);
		// With EyeTrims and RibTrims at 0, their keys read 0 and strength and saturation are gone,
		// while TideTrims 1 still keeps water breathing.
		run("AddNBTTag Dev EyeTrims 0", "AddNBTTag Dev RibTrims 0", "AddNBTTag Dev TideTrims 1", "tick 30");
		assertEquals(0, data("Eye") + data("Rib"));
		assertNotNull(effect("water_breathing"));
		assertNull(effect("strength"));
		assertNull(effect("saturation"));
	}

	@Test
	void hostSentryAndSnoutRemoveTheirEffectsOnceAtLevelZero() throws Exception {
		// Two ticks at level 2 set Hero, Absorption and SnoutFire to 1 and take TeamDelay from 5
		// to 3.
		run("AddNBTTag Dev HostTrims 2", "AddNBTTag Dev SentryTrims 2", "AddNBTTag Dev SnoutTrims 2", "AddNBTTag Dev TeamDelay 5", "tick 2");
		assertEquals(1, data("Hero"));
		assertEquals(0, effect("hero_of_the_village").amplifier);
		assertEquals(1, data("Absorption"));
		assertEquals(1, effect("absorption").amplifier);
		assertEquals(1, data("SnoutFire"));
		assertNotNull(effect("fire_resistance"));
		assertEquals(3, data("TeamDelay"));
		// With Sentry and Snout at 0 and Host at 1, the flags and effects clear while Host reads
		// 1, and this tick leaves TeamDelay at 3.
		run("AddNBTTag Dev HostTrims 1", "AddNBTTag Dev SentryTrims 0", "AddNBTTag Dev SnoutTrims 0", "tick");
		assertEquals(0, data("Hero") + data("Absorption") + data("SnoutFire") + data("Sentry") + data("Snout"));
		assertEquals(1, data("Host"));
		assertEquals(3, data("TeamDelay"));
		assertTrue(dev.effects.isEmpty());
		// Effects given by command afterwards survive a tick, so the removal runs once rather than
		// on every tick.
		run("effect minecraft:hero_of_the_village 100", "effect minecraft:absorption 100", "effect minecraft:fire_resistance 100", "tick");
		assertEquals(3, dev.effects.size());
	}

	@Test
	void sentryGivesAbsorptionOnlyWhenNoneIsLeft() throws Exception {
		// While absorption is above 0, Sentry gives none. Once it is 0, the next tick gives 600
		// ticks of absorption at amplifier 0.
		dev.absorptionAmount = 4;
		run("AddNBTTag Dev SentryTrims 1", "tick");
		assertNull(effect("absorption"));
		dev.absorptionAmount = 0;
		run("tick");
		assertEquals(600, effect("absorption").m_19557_());
		assertEquals(0, effect("absorption").amplifier);
	}

	@Test
	void spireLetsDevFlyFromTheGround() throws Exception {
		// Off the ground no flight is granted. On the ground, one tick grants it and FLY reads 21.
		run("AddNBTTag Dev SpireTrims 2", "ground off", "tick");
		assertFalse(dev.m_150110_().f_35936_);
		run("ground on", "tick");
		assertTrue(dev.m_150110_().f_35936_);
		assertEquals(21, data("FLY"));
	}

	@Test
	void shaperLevelsArmAndClearTheTotem() throws Exception {
		ServerLevel overworld = example.server.levels.get("overworld"), nether = example.server.levels.get("nether");
		BlockState stone = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), otherMonument = ExpandedtrimModBlocks.MONUMENT.get().m_49966_();
		// The test places a stone at the origin and a monument in the nether; both must survive
		// the ticks that follow.
		overworld.m_7731_(new BlockPos(0, 0, 0), stone, 3);
		nether.m_7731_(new BlockPos(3, 64, 4), otherMonument, 3);
		run("tick");
		assertEquals(stone, overworld.m_8055_(new BlockPos(0, 0, 0)));
		// Clearing the overworld means the later isEmpty checks see only what the mod places.
		overworld.blocks.clear();
		// After a sneaking use at (3, 63, 4), Totem is set back to 0 by hand. The next tick keeps
		// it at 0 and gives slow falling.
		run("AddNBTTag Dev ShaperTrims 2", "tick", "sneak on", "use 3 63 4", "AddNBTTag Dev Totem 0", "tick");
		assertEquals(0, data("Totem"));
		assertNotNull(effect("slow_falling"));
		// At level 1 in the nether, the test's monument there is left as it is, and TotemY still
		// reads 64.
		run("dim nether", "AddNBTTag Dev ShaperTrims 1", "tick");
		assertEquals(otherMonument, nether.m_8055_(new BlockPos(3, 64, 4)));
		assertEquals(64, data("TotemY"));
		// Back in the overworld, one tick at level 1 clears the placed totem and sets TotemY to
		// -1000.
		run("dim overworld", "tick");
		assertTrue(dev.level.blocks.isEmpty());
		assertEquals(-1000, data("TotemY"));
		run("AddNBTTag Dev ShaperTrims 2", "tick");
		assertEquals(1, data("Totem"));
		// Dropping to level 0 clears the block, Totem and TotemY together.
		run("use 3 63 4", "AddNBTTag Dev ShaperTrims 0", "tick");
		assertTrue(dev.level.blocks.isEmpty());
		assertEquals(-1000, data("TotemY"));
		assertEquals(0, data("Totem"));
		run("AddNBTTag Dev ShaperTrims 2", "tick", "use 3 63 4", "use 3 64 4", "tick");
		// Stone put on the totem's spot before level 0 stays there, so clearing removes only a
		// monument.
		overworld.m_7731_(new BlockPos(3, 64, 4), stone, 3);
		run("AddNBTTag Dev ShaperTrims 0", "tick");
		assertEquals(stone, overworld.m_8055_(new BlockPos(3, 64, 4)));
	}

	@Test
	void shaperTotemPlacesRemovesAndCarriesDevBack() throws Exception {
		// Neither a plain use nor a sneaking use on (3, 65, 4) places anything here.
		run("AddNBTTag Dev ShaperTrims 2", "tick", "use 3 63 4", "sneak on", "use 3 65 4");
		assertTrue(dev.level.blocks.isEmpty());
		// With an item in the main hand, the sneaking use still places nothing.
		dev.mainHand = new ItemStack(Items.f_42415_);
		run("use 3 63 4");
		assertTrue(dev.level.blocks.isEmpty());
		dev.mainHand = ItemStack.f_41583_;
		// With an empty hand again, these uses place nothing and Totem stays 0; after the next
		// tick, the same use places the monument.
		run("use 3 63 4", "use 3 64 4");
		assertTrue(dev.level.blocks.isEmpty());
		assertEquals(0, data("Totem"));
		run("tick", "use 3 63 4");
		// The monument goes one block above the clicked block, at y 64, facing south, and World
		// records "overworld".
		assertEquals(Direction.SOUTH, dev.level.m_8055_(new BlockPos(3, 64, 4)).values().get(HorizontalDirectionalBlock.f_54117_));
		assertEquals(64, data("TotemY"));
		assertEquals("overworld", dev.getPersistentData().m_128461_("World"));
		// After the nether use, using (20, 63, 20) in the overworld carries Dev to (3.5, 64, 4.5),
		// the centre of the totem's block. It also removes the totem, resets Totem, TotemUsed and
		// TotemY, and sets World to "none".
		run("dim nether", "use 20 63 20", "dim overworld", "tp 20 64 20 90", "use 20 63 20");
		assertEquals("3.5 64.0 4.5", dev.x + " " + dev.y + " " + dev.z);
		assertTrue(dev.level.blocks.isEmpty());
		assertEquals(0, data("Totem") + data("TotemUsed"));
		assertEquals(-1000, data("TotemY"));
		assertEquals("none", dev.getPersistentData().m_128461_("World"));
	}

	@Test
	void raiserGivesOresOnlyWhileSprinting() throws Exception {
		// A million ticks without sprinting give nothing.
		run("AddNBTTag Dev Raiser 2", "tick 1000000");
		assertTrue(dev.inventory.isEmpty());
		run("sprint on");
		// The reward is random, so ticking goes on in steps of 100000, up to 100 times, until
		// something appears; every stack must be one of the listed items.
		for (int i = 0; i < 100 && dev.inventory.isEmpty(); i++)
			run("tick 100000");
		Set<Object> ores = Set.of(Items.f_42416_, Items.f_151052_, Items.f_42417_, Items.f_42415_, Items.f_42534_, Items.f_42616_, Items.f_151049_, Items.f_42418_);
		assertFalse(dev.inventory.isEmpty());
		dev.inventory.forEach(stack -> assertTrue(ores.contains(stack.m_41720_()), stack.toString()));
	}

	@Test
	void vexSetsTheAttackedMobOnFireAndAtTwoCursesIt() throws Exception {
		LivingEntity mob = example.mob;
		// Without Vex, an attack sets no fire.
		run("attack");
		assertEquals(0, mob.remainingFireTicks);
		// Six hits at Vex 1 leave 40 fire ticks, not 6 × 40, so the hits do not add up; the mob
		// also gets no VexReload of its own.
		run("AddNBTTag Dev Vex 1", "attack", "attack", "attack", "attack", "attack", "attack");
		assertEquals(40, mob.remainingFireTicks);
		assertEquals(0, data(mob, "VexReload"));
		run("AddNBTTag Dev Vex 2");
		// The curse is random, so attacks repeat until Dev's VexReload turns 40.
		for (int i = 0; i < 100 && data("VexReload") == 0; i++)
			run("attack");
		assertEquals(40, data("VexReload"));
		assertEquals(0, data(mob, "VexReload"));
		// Either a lightning bolt or an effect on the mob counts. removeIf also takes the bolt
		// away before the next check.
		boolean struck = example.server.levels.get("overworld").entities.removeIf(e -> e instanceof LightningBolt);
		assertTrue(struck || !mob.effects.isEmpty());
		mob.effects.clear();
		// While VexReload is 40, ten attacks bring neither an effect nor lightning, and 40 ticks
		// bring it back to 0.
		run("attack", "attack", "attack", "attack", "attack", "attack", "attack", "attack", "attack", "attack");
		assertTrue(mob.effects.isEmpty() && example.server.levels.get("overworld").entities.stream().noneMatch(e -> e instanceof LightningBolt));
		run("tick 40");
		assertEquals(0, data("VexReload"));
	}
}

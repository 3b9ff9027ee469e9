// The example: plays the server that hosts the mod, on the stand-in in stubs/; its lines are in README.md.
import java.util.Objects;
import java.util.Scanner;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds one server with Dev standing in the overworld and a living mob beside him, then turns
 * text lines into actions on them. ModLoader.load runs once, before any constructor posts
 * RegisterCommandsEvent into the server's dispatcher. run handles its own words and hands any
 * other line to that dispatcher, and main feeds it standard input and prints each result or
 * failure.
 */
public class ExampleServer {
	static {
		ModLoader.load();
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer dev;
	final LivingEntity mob;

	ExampleServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		ServerLevel overworld = server.levels.get("overworld");
		dev = new ServerPlayer(overworld, "Dev");
		dev.m_6021_(0.5, 64, 0.5);
		dev.onGround = true;
		// Dev has to be in the player list for server.tick to tick him and for "Dev" or "@a" to
		// select him.
		server.m_6846_().players().add(dev);
		mob = new LivingEntity(overworld);
		mob.m_6021_(1.5, 64, 0.5);
		// The mob joins the overworld entity list, so server.tick ticks it; Dev is never in that
		// list and is ticked as a player instead.
		overworld.m_7967_(mob);
	}

	String run(String line) throws Exception {
		// Words are split on runs of whitespace. A missing word throws
		// ArrayIndexOutOfBoundsException, which main reports as a failure.
		String[] word = line.trim().split("\\s+");
		switch (word[0]) {
			case "tick" -> {
				int ticks = word.length > 1 ? Integer.parseInt(word[1]) : 1;
				for (int i = 0; i < ticks; i++)
					server.tick();
			}
			// Any word but "on" turns the flag off.
			case "sprint" -> dev.sprinting = word[1].equals("on");
			case "sneak" -> dev.shiftKeyDown = word[1].equals("on");
			case "ground" -> dev.onGround = word[1].equals("on");
			case "tp" -> {
				dev.m_6021_(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
				if (word.length > 4)
					dev.yRot = Float.parseFloat(word[4]);
			}
			// Only dev.level changes; Dev keeps his position and his place in the player list.
			case "dim" -> dev.level = Objects.requireNonNull(server.levels.get(word[1]), "no level " + word[1]);
			case "use" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
				// InteractionHand.values() gives MAIN_HAND then OFF_HAND, so each use posts two
				// events.
				for (InteractionHand hand : InteractionHand.values())
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(dev, hand, pos));
			}
			// Dev is the attacker, and the damage is always 1.
			case "attack" -> mob.m_6469_(new DamageSource(dev), 1);
			// Duration is in ticks and the amplifier defaults to 0. For example, "effect
			// expandedtrim:bleeding 3" gives 3 ticks at amplifier 0.
			case "effect" -> dev.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.get(word[1]), "no effect " + word[1]),
					Integer.parseInt(word[2]), word.length > 3 ? Integer.parseInt(word[3]) : 0));
			case "show" -> {
				return show();
			}
			default -> {
				// A leading slash is dropped, so "/AddNBTTag ..." and "AddNBTTag ..." run alike,
				// both at permission level 4.
				return "ran " + line + ": " + server.runCommand(line.trim().replaceFirst("^/", ""));
			}
		}
		return "did " + line;
	}

	String show() {
		String out = "Dev at %s %s %s facing %s in %s, health %s, fire %d, mayfly %s%n  data %s%n  effects %s%n  items %s%n".formatted(dev.x, dev.y, dev.z,
				dev.m_6350_(), dev.level.name, dev.health, dev.remainingFireTicks, dev.m_150110_().f_35936_, dev.getPersistentData(), dev.effects.values(), dev.inventory)
				+ "mob health %s, fire %d%n  data %s%n  effects %s%nblocks %s".formatted(mob.health, mob.remainingFireTicks, mob.getPersistentData(), mob.effects.values(), dev.level.blocks);
		// Blocks are shown only for Dev's current level, while entities are shown for every level.
		for (ServerLevel level : server.levels.values())
			out += "%nentities in %s: %s".formatted(level.name, level.entities);
		return out;
	}

	public static void main(String[] args) throws Exception {
		ExampleServer example = new ExampleServer();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			try {
				System.out.println(line.isBlank() ? "" : example.run(line));
			} catch (Exception e) {
				// An exception is printed with its message, and the loop goes on with the next
				// line.
				System.out.println("failed " + line + ": " + e.getMessage());
			}
		}
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final String name;
	/**
	 * A list here; Minecraft's player holds an Inventory.
	 */
	public final List<ItemStack> inventory = new ArrayList<>();
	private final Abilities abilities = new Abilities();
	public float absorptionAmount;

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public float m_6103_() {
		return absorptionAmount;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42416_ = new Item("minecraft:iron_ingot");
	public static final Item f_151052_ = new Item("minecraft:copper_ingot");
	public static final Item f_42417_ = new Item("minecraft:gold_ingot");
	public static final Item f_42415_ = new Item("minecraft:diamond");
	public static final Item f_42534_ = new Item("minecraft:lapis_lazuli");
	public static final Item f_42616_ = new Item("minecraft:emerald");
	public static final Item f_151049_ = new Item("minecraft:amethyst_shard");
	public static final Item f_42418_ = new Item("minecraft:netherite_ingot");
}

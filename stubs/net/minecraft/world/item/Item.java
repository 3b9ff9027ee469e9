// Stand-in for Minecraft.
package net.minecraft.world.item;

public record Item(String id) {
	@Override
	public String toString() {
		return id;
	}
}

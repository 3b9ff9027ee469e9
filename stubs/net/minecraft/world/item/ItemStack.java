// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
	/**
	 * Holds a null item, where Minecraft's empty stack reports air.
	 */
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count = 1;

	public ItemStack(Item item) {
		this.item = item;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		return copy;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public Item m_41720_() {
		return item;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}

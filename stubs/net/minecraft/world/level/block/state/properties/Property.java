// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public class Property<T> {
	public final String name;
	private final Collection<T> values;

	public Property(String name, Collection<T> values) {
		this.name = name;
		this.values = values;
	}

	public Collection<T> m_6908_() {
		return values;
	}

	/**
	 * Minecraft's also lists class and values.
	 */
	@Override
	public String toString() {
		return name;
	}
}

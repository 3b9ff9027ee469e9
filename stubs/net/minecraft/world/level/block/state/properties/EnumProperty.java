// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public class EnumProperty<T> extends Property<T> {
	public EnumProperty(String name, Collection<T> values) {
		super(name, values);
	}
}

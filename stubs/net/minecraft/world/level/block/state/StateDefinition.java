// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(List<Property<?>> properties, S any) {
	public Property<?> m_61081_(String name) {
		return properties.stream().filter(property -> property.name.equals(name)).findFirst().orElse(null);
	}

	public S m_61090_() {
		return any;
	}

	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();

		/**
		 * Adds without checks; Minecraft rejects duplicate or badly named properties.
		 */
		public Builder<O, S> m_61104_(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}
	}
}

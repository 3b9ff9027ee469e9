// Stand-in for Minecraft: named numbers and strings.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Object> {
	public double m_128459_(String key) {
		// Only a Double counts here, whereas Minecraft's getDouble reads any numeric tag.
		return get(key) instanceof Double value ? value : 0;
	}

	public void m_128347_(String key, double value) {
		put(key, value);
	}

	public String m_128461_(String key) {
		return get(key) instanceof String value ? value : "";
	}

	public void m_128359_(String key, String value) {
		put(key, value);
	}

	public void m_128473_(String key) {
		remove(key);
	}
}

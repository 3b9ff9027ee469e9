// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record Holder(Set<TagKey> tags) {
	public boolean m_203656_(TagKey tag) {
		return tags.contains(tag);
	}
}

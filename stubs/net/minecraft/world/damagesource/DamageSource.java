// Stand-in for Minecraft: a damage source and its attacker (null when none).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7639_) {
}

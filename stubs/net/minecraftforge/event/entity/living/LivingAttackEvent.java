// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's also carries amount, cancelable.
 */
public record LivingAttackEvent(LivingEntity getEntity, DamageSource getSource) implements Event {
}

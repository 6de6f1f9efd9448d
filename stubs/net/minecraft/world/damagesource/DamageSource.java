// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
    public final Entity entity;
    public DamageSource(Entity entity) { this.entity = entity; }
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource(mob); }
}

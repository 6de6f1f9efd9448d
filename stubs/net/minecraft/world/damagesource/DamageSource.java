// Minecraft/Forge stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
    public final String f_19326_;
    private final Entity entity;

    public DamageSource(String id, Entity entity) { f_19326_ = id; this.entity = entity; }

    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob); }

    public Entity m_7639_() { return entity; }
}

// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

public interface NeutralMob {
    int m_6784_();
    void m_7870_(int time);
    UUID m_6120_();
    void m_6925_(UUID target);
    void m_6825_();
    /**
     * Skips the real canAttack check.
     */
    default boolean m_21674_(LivingEntity entity) { return entity.m_20148_().equals(m_6120_()); }
}

// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    @Nullable
    UUID m_6120_();

    void m_6925_(@Nullable UUID target);

    void m_6825_();

    default boolean m_21674_(LivingEntity entity) { return entity.m_20148_().equals(m_6120_()); }
}

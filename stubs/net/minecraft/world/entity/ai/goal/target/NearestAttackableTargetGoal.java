// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

/** Targets the nearest player that meets the conditions; the stand-in targets players only. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;
    /**
     * interval is unused; Minecraft searches on a random one in interval ticks.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }
    public boolean m_8036_() { return (f_26050_ = f_26135_.f_19853_.m_45946_(f_26051_, f_26135_)) != null; }
    public void m_8056_() { f_26135_.m_6710_(f_26050_); }
    public void m_26070_(LivingEntity target) { f_26050_ = target; }
}

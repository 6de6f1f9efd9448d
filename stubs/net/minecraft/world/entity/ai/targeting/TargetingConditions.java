// Stand-in.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
    private double range = -1;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;
    public static TargetingConditions m_148352_() { return new TargetingConditions(); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_148355_() { checkLineOfSight = false; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }
    /**
     * Spectator, creative, team and peaceful checks are skipped here, unlike Minecraft's combat
     * conditions.
     */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_()) return false;
        if (range > 0 && attacker.m_20280_(target) > range * range) return false;
        if (selector != null && !selector.test(target)) return false;
        return !checkLineOfSight || attacker.m_142582_(target);
    }
}

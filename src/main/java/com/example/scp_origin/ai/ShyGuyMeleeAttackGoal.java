/*
 * A pathfinding mob's goal that may start while its m_5448_ target exists and passes m_6084_. It
 * keeps running while that holds and the target is either followed unseen or passes m_142582_.
 * Starting sets m_21561_ true and resets the cooldown, and stopping sets it false and ends the
 * path. Each tick turns toward the target, renews the path and counts the cooldown down. A hit
 * lands when the cooldown is zero and the squared distance is within getAttackReachSqr.
 */
package com.example.scp_origin.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Chases the target and strikes it through m_7327_ once it is within reach, with a cooldown
 * between hits. The mob counts as aggressive only while this goal runs.
 */
public class ShyGuyMeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    /**
     * Reset to 0 in m_8056_, so a target already in reach is struck on the first tick.
     */
    private int ticksUntilNextAttack;

    public ShyGuyMeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    public boolean m_8045_() {
        // When followingTargetEvenIfNotSeen is true, the sight check is skipped and only the
        // target's presence and m_6084_ matter.
        return m_8036_() && (this.followingTargetEvenIfNotSeen || this.mob.m_142582_(this.mob.m_5448_()));
    }

    public void m_8056_() {
        this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
        this.mob.m_21561_(true);
        this.ticksUntilNextAttack = 0;
    }

    public void m_8041_() {
        this.mob.m_21561_(false);
        this.mob.m_21573_().m_26573_();
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        // The path is renewed on every tick, so a moving target is tracked rather than aimed at
        // where it first stood.
        this.mob.m_21391_(target, 30.0F, 30.0F);
        this.mob.m_21573_().m_5624_(target, this.speedModifier);
        // Math.max keeps the cooldown from going below 0 while the target is out of reach.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        if (this.ticksUntilNextAttack <= 0 && this.mob.m_20280_(target) <= getAttackReachSqr(target)) {
            // The 20-tick cooldown is set before m_7327_, so a hit is followed by at least 20
            // ticks without another.
            this.ticksUntilNextAttack = 20;
            this.mob.m_7327_(target);
        }
    }

    protected double getAttackReachSqr(LivingEntity target) {
        // The mob's m_20205_ doubled and squared, plus the target's m_20205_ added without
        // squaring. A mob value of 1.0 and a target value of 0.6 give 2 * 2 + 0.6 = 4.6, which is
        // set against the squared distance.
        return this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + target.m_20205_();
    }
}

// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean aggressive;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }
    public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22268_(Attributes.f_22277_, 16); }
    protected void m_8099_() { }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public PathNavigation m_21573_() { return navigation; }
    /**
     * Snaps fully and also sets body and head yaw; Minecraft's lookAt turns at most maxYaw and
     * maxPitch per call and sets neither.
     */
    public void m_21391_(Entity e, float maxYaw, float maxPitch) {
        double dx = e.m_20185_() - m_20185_(), dy = e.m_20188_() - m_20188_(), dz = e.m_20189_() - m_20189_();
        m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        f_20883_ = f_20885_ = m_146908_();
    }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        return data;
    }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    /**
     * Deals attack damage only; Minecraft also adds enchantment bonuses, knockback and fire.
     */
    public boolean m_7327_(Entity e) { return e.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_)); }
    public boolean m_6785_(double distance) { return true; }
    protected void m_6140_() {
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        navigation.m_7638_();
    }
}

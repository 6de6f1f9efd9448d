// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20885_;
    private final AttributeMap attributes;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        m_21153_(m_21233_());
    }
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0, m_21233_()); }
    public void m_5634_(float amount) { if (m_21223_() > 0) m_21153_(m_21223_() + amount); }
    public boolean m_6084_() { return super.m_6084_() && m_21223_() > 0; }
    /**
     * Full damage applies here; Minecraft also applies armor, invulnerability ticks and Forge
     * events.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || !m_6084_()) return false;
        m_21153_(m_21223_() - amount);
        if (m_21223_() <= 0) m_6667_(source);
        return true;
    }
    /**
     * Removes at once; Minecraft's LivingEntity marks the entity dead and removes it after a death
     * animation.
     */
    public void m_6667_(DamageSource source) { m_142687_(RemovalReason.KILLED); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_6674_(InteractionHand hand) { }
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }
    public ItemStack m_21211_() { return useItem; }
    public void m_5810_() { useItem = ItemStack.f_41583_; }
    public boolean m_21254_() { return useItem.m_150930_(Items.f_42740_); }
    /**
     * Only compares levels; Minecraft casts a ray and checks blocks in between.
     */
    public boolean m_142582_(Entity e) { return e.f_19853_ == f_19853_; }
    public void m_8119_() { super.m_8119_(); m_8107_(); }
    public void m_8107_() { if (!f_19853_.f_46443_) m_6140_(); }
    protected void m_6140_() { }
}

// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public enum RemovalReason { KILLED }
    private static int nextId;
    private final EntityType<?> type;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.m_216327_();
    private final List<Entity> passengers = new ArrayList<>();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Level f_19853_;
    public int f_19797_;
    public float f_19859_;
    private float yRot, xRot;
    private Vec3 position = Vec3.f_82478_;
    private AABB box;
    private Entity vehicle;
    private RemovalReason removalReason;
    private boolean shiftKeyDown;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_6034_(0, 0, 0);
        m_8097_();
    }
    protected void m_8097_() { }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return random; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float w = type.m_20678_() / 2;
        box = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }
    public AABB m_20191_() { return box; }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public double m_20188_() { return m_20186_() + m_20206_() * 0.85; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
    /**
     * partialTick is ignored; Minecraft's Entity interpolates from the previous tick's rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public Vec3 m_20154_() { return m_20252_(1); }
    /**
     * Does nothing here; Minecraft's push adds the values to the entity's motion.
     */
    public void m_5997_(double x, double y, double z) { }
    public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); }
    public double m_20238_(Vec3 v) { return position.m_82557_(v); }
    public double m_20280_(Entity e) { return m_20238_(e.position); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    /**
     * Only riding itself is refused here; Minecraft's Entity also refuses its current vehicle and
     * any vehicle that rides this entity, directly or not.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
    public Entity m_20202_() { return vehicle; }
    public boolean m_20363_(Entity e) { return passengers.contains(e); }
    public void m_7332_(Entity passenger) { passenger.m_6034_(m_20185_(), m_20186_() + m_20206_(), m_20189_()); }
    public boolean shouldRiderSit() { return true; }
    public boolean canRiderInteract() { return false; }
    /**
     * This and the next getter are fixed at false; Minecraft reads synced flags.
     */
    public boolean m_20067_() { return false; }
    public boolean m_20145_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public boolean m_213877_() { return removalReason != null; }
    public boolean m_6084_() { return !m_213877_(); }
    public void m_142687_(RemovalReason reason) { removalReason = reason; m_8127_(); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public MinecraftServer m_20194_() { return f_19853_.m_7654_(); }
    public Component m_7755_() { return Component.m_237113_(type.toString()); }
    public Component m_5446_() { return m_7755_(); }
    /**
     * Plays nothing here; Minecraft's Entity plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }
    public void m_7822_(byte status) { }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }
    /**
     * Writes only subclass data; Minecraft's Entity also writes position, motion, rotation and
     * UUID first.
     */
    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }
    public void m_8119_() { f_19859_ = yRot; f_19797_++; }
    public String toString() { return type + "#" + id + " at " + position; }
}

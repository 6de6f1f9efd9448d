/*
 * Runs a hostile mob that turns on whoever looks at its face. ShyGuyLookForPlayerGoal picks a
 * player whose view lines up with the mob and hands it to m_6710_. m_6710_ starts a 180-tick
 * scream with movement frozen, then sets the mob angry. While angry, m_8119_ either swings at the
 * target or grabs it, and m_7332_ carries and throws the grabbed entity. State shared between the
 * tick, the goal and queued server jobs lives in synced data entries, and animations start from
 * status bytes handled in m_7822_. A paper bag toggles a flag that stops the look check from
 * starting aggro.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.ai.ShyGuyMeleeAttackGoal;
import com.example.scp_origin.events.CameraShakeEvent;
import com.example.scp_origin.events.MiscUtils;
import com.example.scp_origin.items.ModItems;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SCP096Entity extends Monster implements NeutralMob {
    /**
     * Synced flags, each registered with a default of false in m_8097_. DATA_STARED_AT is set by
     * setBeingStaredAt and cleared when m_6710_ gets a null target.
     */
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SCREAM = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> THROW = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> ANGRY = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);

    /**
     * IS_BAGGED is the only entry written to NBT. HEALTH replaces the inherited health value for
     * m_21223_ and m_21153_. INV_TIMER drops by one every tick and is set to 10 after each
     * accepted hit.
     */
    private static final EntityDataAccessor<Boolean> IS_BAGGED = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(SCP096Entity.class, EntityDataSerializers.f_135028_);


    /**
     * Animation states started from status bytes 4, 5 and 6 in m_7822_ and stopped from the tick
     * and from queued jobs.
     */
    public final AnimationState passiveidleAnimationState = new AnimationState();

    public final AnimationState screamAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState throwAnimationState = new AnimationState();

    public int crySoundTime;

    public int angrySoundTime;

    /**
     * Reset to 0 when a scream starts and raised once per tick while a target exists; past 192 the
     * scream animation is stopped.
     */
    public int screamElapsedTime;

    /**
     * Captured just before the scream flag goes true, so m_20154_ has a value whenever it returns
     * this field.
     */
    private Vec3 savedLookAngle;


    /**
     * Both counters move every tick in m_8119_. throwTimer restarts at 0 when a throw begins, and
     * m_7332_ releases the carried entity when it reaches 32. throwCoolDown is set to 100 when a
     * throw ends, and a new throw needs it at or below MIN_THROW_COOLDOWN.
     */
    private int throwCoolDown;
    private int throwTimer;

    private static final int MIN_THROW_COOLDOWN = 0;


    public SCP096Entity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    /**
     * The NeutralMob anger members return 0 or null and store nothing; anger is tracked through
     * the ANGRY entry instead.
     */
    public int m_6784_() {
        return 0;
    }

    public void m_7870_(int time) {
    }

    @Nullable
    public UUID m_6120_() {
        return null;
    }

    public void m_6925_(@Nullable UUID pTarget) {
    }

    public void m_6825_() {
    }


    /**
     * While screaming, the look vector captured at scream start is returned, so the facing stays
     * fixed for the whole scream.
     */
    public Vec3 m_20154_() {
        if(getScream()){
        return savedLookAngle;
    }
        return super.m_20154_();
    }

    /**
     * A new target while the mob is calm starts the scream sequence. A new target while angry only
     * keeps it angry. A new target during a scream (scream set, angry not yet) changes nothing
     * here. The target itself is still stored by the final super call in every case.
     */
    public void m_6710_(@javax.annotation.Nullable LivingEntity target) {
        if (target != m_5448_()) {
            if(!getScream() && !getAngry()){
                savedLookAngle = m_20154_();
                this.setScream(true);
                // Status 4 reaches m_7822_ on clients and starts the scream animation.
                f_19853_.m_7605_(this, (byte)4);
                this.m_5496_(ModSounds.SCREAM.get(), 2f, 1f);
                SCP096CrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
                // Speed is held at 0 for the scream; the queued job below restores it to 0.5, the
                // same base value given in setAttributes.
                this.m_21051_(Attributes.f_22279_).m_22100_(0);
                screamElapsedTime = 0;
                // After 180 ticks the scream ends: status 68 goes through the proxy, the scream
                // flag clears and the angry flag is set, which is what lets m_8119_ start attacks.
                Scp_origin.queueServerWork(180,() ->{
                    Scp_origin.PROXY.onEntityStatus(this, (byte) 68);
                    this.setScream(false);
                    this.setAngry(true);
                    this.m_21051_(Attributes.f_22279_).m_22100_(0.5);

                });

            }
            else if(getAngry()){
                setAngry(true);
                setScream(false);
                super.m_6710_(target);
            }

        }
        // Losing the target drops the stared-at flag so a later look can start a fresh sequence.
        if (target == null) {
            this.f_19804_.m_135381_(DATA_STARED_AT, false);
        }
        super.m_6710_(target);
    }



    /**
     * HEALTH starts at 1500, the same value setAttributes and m_21133_ give for max health.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_BAGGED, false);
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
        this.f_19804_.m_135372_(SCREAM, false);
        this.f_19804_.m_135372_(ANGRY, false);
        this.f_19804_.m_135372_(INV_TIMER, 0);
        this.f_19804_.m_135372_(HEALTH, 1500f);
        this.f_19804_.m_135372_(THROW, false);

    }

    /**
     * Holding a paper bag puts a bag on an unbagged mob and uses up one item. Holding anything
     * else takes the bag off and gives a new bag item to the player. The other two cases return
     * PASS. The sound pitch falls between 0.8 and 0.9.
     */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_150930_(ModItems.PAPER_BAG.get())) {
            if (!this.getBagged()) {
                this.setBagged(true);
                itemstack.m_41774_(1);
                this.m_5496_(SoundEvents.f_11678_, 1.5F, 0.8F + this.m_217043_().m_188501_() * 0.1F);
                return InteractionResult.SUCCESS;
            } else {
                return InteractionResult.PASS;
            }
        } else {
            if (this.getBagged()) {
                player.m_6674_(hand);
                this.setBagged(false);
                player.m_36356_(ModItems.PAPER_BAG.get().m_7968_());
                this.m_5496_(SoundEvents.f_11678_, 1.5F, 0.8F + this.m_217043_().m_188501_() * 0.1F);
                return InteractionResult.SUCCESS;
            } else {
                return InteractionResult.PASS;
            }
        }
    }
    /**
     * Goal priorities: floating is 0, and the melee goal (speed 1.1) is 1. Its reach is overridden
     * to a squared value of 7, about 2.65 blocks. Targeting uses ShyGuyLookForPlayerGoal with
     * m_21674_ as its selector.
     */
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ShyGuyMeleeAttackGoal(this, 1.1D, false) {
                    @Override
                    protected double getAttackReachSqr(@NotNull LivingEntity entity) {
                            return 7.0D;
        }
                });
        this.f_21346_.m_25352_(1, new SCP096Entity.ShyGuyLookForPlayerGoal(this, this::m_21674_));



    }

    /**
     * Sets the sound timers and the scream counter once, after the inherited spawn setup has run.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @javax.annotation.Nullable SpawnGroupData livingdata, @javax.annotation.Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        crySoundTime = 700;
        angrySoundTime = 400;
        screamElapsedTime = 0;
        return retval;
    }

    /**
     * Status 4 runs the scream animation, 5 the attack animation and 6 the throw animation; every
     * status is also passed to super.
     */
    public void m_7822_(byte status) {
        if (status == 4){
            this.screamAnimationState.m_216982_(this.f_19797_);
        }
        if (status == 5){
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        if (status == 6){
            this.throwAnimationState.m_216977_(this.f_19797_);
        }
        super.m_7822_(status);
    }

    /**
     * Health reads come from the synced HEALTH entry, so changes made through m_21153_ and m_6074_
     * are what clients see.
     */
    public float m_21223_() {
        return this.f_19804_.m_135370_(HEALTH);
    }

    public int getInv() {
        return this.f_19804_.m_135370_(INV_TIMER);
    }



    public boolean getAngry(){
        return this.f_19804_.m_135370_(ANGRY);
    }

    public boolean getScream(){
        return this.f_19804_.m_135370_(SCREAM);
    }

    public void setAngry(boolean angry){
        this.f_19804_.m_135381_(ANGRY, angry);
    }

    public void setScream(boolean scream){
        this.f_19804_.m_135381_(SCREAM, scream);
    }


    public boolean getAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }



    public void setAttacking(boolean pAttacking) {
        this.f_19804_.m_135381_(ATTACKING, pAttacking);
    }

    public boolean getBagged() {
        return this.f_19804_.m_135370_(IS_BAGGED);
    }

    public void setBagged(boolean bagged) {
        this.f_19804_.m_135381_(IS_BAGGED, bagged);

    }

    public boolean getThrow() {
        return this.f_19804_.m_135370_(THROW);
    }

    public void setThrow(boolean throwing) {
        this.f_19804_.m_135381_(THROW, throwing);

    }


    public void m_8107_() {
        super.m_8107_();
    }

    @Override
    public boolean shouldRiderSit() {
        return false;
    }

    /**
     * Places each passenger every tick. A passenger that is not being thrown uses tick 5, which
     * gives no lift. During a throw, the lift follows throwTimer. At exactly 32 the passenger is
     * dismounted and pushed 0.6 away from the mob horizontally and -1.2 vertically, and 8 ticks
     * later it takes 50 damage. Because the throw flag clears 40 ticks after the throw starts, the
     * release at 32 happens first.
     */
    @Override
    public void m_7332_(Entity entity) {
        super.m_7332_(entity);
       if(this.m_20363_(entity)){
           int tick = 5;
           if(getThrow()){

               tick = throwTimer;
          if(throwTimer == 32) {
              double x = entity.m_20185_() - this.m_20185_();
              double z = entity.m_20189_() - this.m_20189_();
              double distance = Math.sqrt(x * x + z * z);
              entity.m_8127_();
              Scp_origin.queueServerWork(8,() ->{
                  entity.m_6469_(DamageSource.m_19370_(this), 50);
              });
           entity.m_5997_(x / distance * 0.6, -1.2, z / distance * 0.6);
          }
           // Keeps the mob's rotation at its previous value while it throws, so the held entity
           // does not swing around.
           this.m_146922_(this.f_19859_);
           this.f_20883_ = this.m_146908_();
           this.f_20885_ = this.m_146908_();
       }
           // The offset is 1.09 blocks along the body yaw f_20883_, converted from degrees by
           // 0.017453292. The lift is 0.2 * clamp(tick - 10, 0, 15). For example, tick 8 gives 0,
           // tick 20 gives 2.0, and tick 25 or later stays at 3.0.
           float radius = 1.09f;
           float angle = (0.017453292F * this.f_20883_);
           double extraX = radius * Mth.m_14031_((float) (Math.PI + angle));
           double extraZ = radius * Mth.m_14089_(angle);
           double extraY = (tick<8) ? 0 : 0.2f * Mth.m_14045_(tick - 10, 0, 15);
           entity.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);
       }


    }

    /**
     * Only the bag flag round-trips through NBT; scream, angry and the other synced flags fall
     * back to their defaults after a reload.
     */
    public void m_7378_(CompoundTag compound) {
        this.setBagged(compound.m_128471_("isBagged"));
        super.m_7378_(compound);

    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("isBagged", this.getBagged());
    }

    @Override
    public boolean canRiderInteract() {
        return true;
    }

    @Override
    public void m_8119_() {

        // The idle animation runs on the client only while the mob has no target.
        if(this.f_19853_.m_5776_()) {

            if (this.m_5448_() != null) {
                this.passiveidleAnimationState.m_216973_();
            } else {
                this.passiveidleAnimationState.m_216982_(this.f_19797_);
            }
        }

        if(m_5448_() == null && f_19853_.f_46443_){
            Scp_origin.PROXY.onEntityStatus(this, (byte) 67);

        }


        if(this.getAngry()){
            Scp_origin.PROXY.onEntityStatus(this, (byte) 68);

        }

        // The cry sound is stopped again on every tick of the scream, so it cannot restart over
        // it.
        if(this.getScream()){
            SCP096CrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);

        }

        if(this.getScream()){
            this.passiveidleAnimationState.m_216973_();
        }

        if (this.getAngry()) {
            this.screamAnimationState.m_216973_();
            this.passiveidleAnimationState.m_216973_();

        }

        // When m_5912_ is false, the angry flag is cleared and the angry sound stopped. This can
        // end an attack phase even while a target remains.
        if (!m_5912_()) {
            this.setAngry(false);
            SCP096AngrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        }

        if(m_5448_()!=null && m_20270_(m_5448_()) < 3 && !getAttacking()){
            // doDamage hits this captured entity if it is still within reach 10 ticks later.
            LivingEntity target = m_5448_(); // record the current target
            if(getAngry()) {
                // Throw branch: it freezes the mob and sets both the attacking and throw flags, so
                // no other attack starts. Poke grabs the target if it is within 7 blocks. The job
                // queued 40 ticks later clears everything and starts the 100-tick cooldown, so
                // throws come at least 140 ticks apart.
                if (throwCoolDown <= MIN_THROW_COOLDOWN) {
                    throwTimer = 0;
                    setAttacking(true);
                    this.m_21051_(Attributes.f_22279_).m_22100_(0);
                    setThrow(true);
                    f_19853_.m_7605_(this, (byte) 6);
                    this.attackAnimationState.m_216973_();
                    Poke(7,65,300);
                    Scp_origin.queueServerWork(40, () -> {
                        throwCoolDown = 100;
                        setAttacking(false);
                        setThrow(false);
                        this.throwAnimationState.m_216973_();
                        this.m_21051_(Attributes.f_22279_).m_22100_(0.5);
                    });
                } else if(!getThrow()) {
                    this.throwAnimationState.m_216973_();
                    setAttacking(true);
                    f_19853_.m_7605_(this, (byte) 5);
                    this.m_21051_(Attributes.f_22279_).m_22100_(0);

                    Scp_origin.queueServerWork(10, () -> {
                        if (this.m_5448_() != null && m_20270_(target) < 7) {
                            doDamage(target);
                        }
                    });
                    Scp_origin.queueServerWork(25, () -> {
                        setAttacking(false);
                        this.m_21051_(Attributes.f_22279_).m_22100_(0.5);
                    });
                    Scp_origin.queueServerWork(26, () -> {
                        this.attackAnimationState.m_216973_();
                    });

                }
            }
        }
        // A calm mob drops any attack or throw animation left over from queued jobs.
        if(!getAngry()){
            this.attackAnimationState.m_216973_();
            this.throwAnimationState.m_216973_();
        }


        this.m_5634_(1);



        if(m_5448_()!=null){
            screamElapsedTime++;
        }

        // A target gained without a scream still sets the mob angry, as long as no scream is in
        // progress.
        if (m_5448_() != null || this.m_5912_()) {
            if(!getScream()) {
                    this.setAngry(true);
            }

            if (screamElapsedTime > 192) {
                this.screamAnimationState.m_216973_();
            }
        }



        // Counters advance once per tick and may go below zero; the checks compare with <= so
        // negative values act as "expired".
        throwTimer++;
        throwCoolDown--;
        setInv(getInv() - 1);
        super.m_8119_();
    }

    /**
     * Stops all three looping sounds around the mob before removal.
     */
    public void m_142687_(Entity.RemovalReason reason) {
        SCP096CrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        SCP096AngrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        SCP096ScreamSoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        super.m_142687_(reason);
    }


    /**
     * Example: at 1500 health with INV_TIMER at or below 0, a hit that would leave 1400 instead
     * leaves max(1400, 1470) = 1470. INV_TIMER then becomes 10, and further damage in the next 10
     * ticks is dropped. Increases skip the timer but are still clamped to the range 0 to m_21233_.
     */
    public void m_21153_(float health) {
        boolean isDamage = health < this.m_21223_();

        if (!isDamage || this.getInv() <= 0) {
            // Ensure the health doesn't lower too fast, regardless of the damage amount
            // Healing always takes priority
            health = Math.max(health, this.m_21223_() - 30);
            this.f_19804_.m_135381_(HEALTH, Mth.m_14036_(health, 0, this.m_21233_()));
            if (isDamage) {
                setInv(10);
            }
        }
    }


    public void setInv(int time) {
        this.f_19804_.m_135381_(INV_TIMER, time);
    }

    /**
     * On death, the three sounds are stopped for nearby entities before the inherited death
     * handling runs.
     */
    public void m_6667_(DamageSource source) {
        SCP096CrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        SCP096AngrySoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        SCP096ScreamSoundStop.execute(f_19853_, m_20185_(), m_20186_(), m_20189_(), this);
        super.m_6667_(source);

    }

    /**
     * Grabs the current target if it is within range. A shield-raising player has the shield
     * disabled for shieldTicks. If m_6084_ holds, m_6144_ is cleared and m_7998_ attaches the
     * target to this mob, after which m_7332_ carries and throws it. The arc argument is not read.
     */
    private void Poke(float range, float arc, int shieldTicks){
        LivingEntity entity = m_5448_();
        if (entity != null) {
            if (this.m_20270_(entity) <= range) {
                if (entity instanceof Player && entity.m_21254_() && shieldTicks > 0) {
                    MiscUtils.disableShield(entity, shieldTicks);
                }

                if (entity.m_6084_()) {
                    if (entity.m_6144_()) {
                        entity.m_20260_(false);
                    }
                    entity.m_7998_(this, true);
                }
            }
        }
    }





    /**
     * Answers from the ANGRY flag alone, whatever entity is passed.
     */
    public boolean m_7327_(Entity entity) {
        return this.getAngry();
    }

    private float getAttackDamage() {
        return (float) m_21133_(Attributes.f_22281_);
    }
    /**
     * Damage is the attack attribute (40) plus 5% of the target's max health. For example, a
     * 20-health player takes 40 + 1 = 41. The screen shake and hit happen only while this mob
     * passes m_6084_.
     */
    private void doDamage(Entity doTarget) {
        float damage = getAttackDamage();
        if (doTarget instanceof LivingEntity) {
            // 计算额外伤害
            damage += ((LivingEntity) doTarget).m_21233_() * 0.05F;
            if (m_6084_()) {
                CameraShakeEvent.shake(f_19853_, 20, 0.005f, m_20183_(), 10);
                doTarget.m_6469_(DamageSource.m_19370_(this), damage);
            }
        }
    }

    /**
     * Zeroes the synced health first, since m_21223_ reads from HEALTH rather than the inherited
     * value.
     */
    public void m_6074_() {
        this.f_19804_.m_135381_(HEALTH, 0F);
        super.m_6074_();
    }

    /**
     * Returns false for every distance.
     */
    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * Example: a 100-point hit arrives as 60, and m_21153_ then caps the actual loss at 30.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // 减伤40%
        return super.m_6469_(source, (float) (amount * 0.6));
    }

    /**
     * Compares the viewer's unit look vector with the unit vector from the viewer's eyes toward
     * this mob. The dot product must exceed 1 - 0.025 / dist: 0.975 at 1 block, 0.9975 at 10
     * blocks, so farther viewers must aim more precisely. viewer.m_142582_(this) must also hold.
     */
    boolean isLookingAtMe(LivingEntity viewer) {
        Vec3 look = viewer.m_20252_(1.0F).m_82541_();
        Vec3 toEyes = new Vec3(this.m_20185_() - viewer.m_20185_(), this.m_20188_() - viewer.m_20188_(), this.m_20189_() - viewer.m_20189_());
        double dist = toEyes.m_82553_();
        toEyes = toEyes.m_82541_();
        double dot = look.m_82526_(toEyes);
        return dot > 1.0D - 0.025D / dist && viewer.m_142582_(this);
    }

    /**
     * Searches the nearbyEntities list, measuring from the given entity's position.
     */
    LivingEntity getNearestEntity (TargetingConditions conditions, LivingEntity entity) {
        return this.getNearestEntity(nearbyEntities, conditions, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
    /**
     * This list is filled once, when the field is initialised, from a box inflated by 1000. It is
     * not refreshed afterwards, and it holds any LivingEntity.
     */
    List <LivingEntity> nearbyEntities = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1000D));



    <T extends LivingEntity> T getNearestEntity(List<? extends T> entities, TargetingConditions conditions, @javax.annotation.Nullable LivingEntity entity, double x, double y, double z) {
        // A linear scan with -1 meaning "none yet". It returns null for an empty list or when no
        // candidate passes, and on equal distances it keeps the first found.
        double nearestDistance = -1.0D;
        T nearest = null;

        for(T candidate : entities) {
            if (conditions.m_26885_(entity, candidate)) {
                double distance = candidate.m_20275_(x, y, z);
                if (nearestDistance == -1.0D || distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = candidate;
                }
            }
        }

        return nearest;
    }


    public void setBeingStaredAt() {
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }

    /**
     * Two-stage targeting. m_8036_ finds the nearest player within follow range who is looking at
     * the mob while it is unbagged. m_8056_ hands that player to m_6710_ at once, which starts the
     * scream. The player stays pending while it keeps looking. Once aggroTime runs out, the player
     * becomes the goal's own target (f_26050_), and from then on only
     * continueAggroTargetConditions or the inherited check keep the goal running.
     */
    static class ShyGuyLookForPlayerGoal extends NearestAttackableTargetGoal<Player> {
        private final SCP096Entity shyguy;
        @javax.annotation.Nullable
        private Player pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();

        public ShyGuyLookForPlayerGoal(SCP096Entity entity, @javax.annotation.Nullable Predicate<LivingEntity> selector) {
            super(entity, Player.class, 10, false, false, selector);
            this.shyguy = entity;
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(player -> {
                return entity.isLookingAtMe(player) && !this.shyguy.getBagged();
            });
        }

        public boolean m_8036_() {
            this.pendingTarget = this.shyguy.f_19853_.m_45946_(this.startAggroTargetConditions, this.shyguy);
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            // m_183277_(5) sets the number of ticks m_8037_ counts down before the pending player
            // is promoted.
            this.aggroTime = m_183277_(5);
            this.shyguy.setBeingStaredAt();
            this.shyguy.m_6710_(this.pendingTarget);
        }

        public void m_8041_() {
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            if (this.pendingTarget != null) {
                // While pending, the goal ends as soon as the player looks away. Until then the
                // mob turns toward the player, 10 degrees at most in each axis.
                if (!this.shyguy.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.shyguy.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                if (this.f_26050_ != null) {

                    if (this.continueAggroTargetConditions.m_26885_(this.shyguy, this.f_26050_)) {
                        return true;
                    }
                }

                return super.m_8045_();
            }
        }

        public void m_8037_() {
            // If the mob's target was cleared elsewhere, the goal drops its own target and the
            // angry flag to match.
            if (this.shyguy.m_5448_() == null) {
                super.m_26070_(null);
                this.shyguy.setAngry(false);
            }

            if (this.pendingTarget != null) {
                --this.aggroTime;
                // When the countdown reaches 0, the pending player moves into f_26050_ and the
                // inherited start runs with that target.
                if (this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    super.m_8056_();
                }
            } else {
                super.m_8037_();
            }

        }
    }
    /**
     * The values are read elsewhere: 1500 health matches the HEALTH default, 0.5 speed is what
     * queued jobs restore, and 40 attack feeds doDamage.
     */
    public static AttributeSupplier setAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1500 )
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22278_, 1)
                .m_22268_(Attributes.f_22277_, 1000)
                .m_22268_(Attributes.f_22281_, 40)
                .m_22265_();
    }
    // Max health always reads as 1500
    @Override
    public double m_21133_(Attribute attribute) {
        if (attribute == Attributes.f_22276_) {
            return 1500;
        }

        // Every other attribute is read straight from the attribute map.
        return this.m_21204_().m_22181_(attribute);
    }


        private class SCP096AngrySoundStop {

            public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
                if (entity == null)
                    return;
                Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
                for (Entity entityiterator : _entfound) {
                    if (entity != entityiterator && !entityiterator.f_19853_.m_5776_() && entityiterator.m_20194_() != null)
                        entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
                                entityiterator.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                                "/stopsound @s * scp_origin:shy_guy_angry");
                }

            }
        }
    /**
     * Works like the angry-sound helper but stops the scream sound.
     */
    private class SCP096ScreamSoundStop {

        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (entity != entityiterator && !entityiterator.f_19853_.m_5776_() && entityiterator.m_20194_() != null)
                    entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
                            entityiterator.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                            "/stopsound @s * scp_origin:shy_guy_scream");
            }

        }
    }
    /**
     * Works like the angry-sound helper but stops the cry sound.
     */
    private class SCP096CrySoundStop {

        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                if (entity != entityiterator && !entityiterator.f_19853_.m_5776_() && entityiterator.m_20194_() != null)
                    entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
                            entityiterator.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator),
                            "/stopsound @s * scp_origin:scp_096_cry");
            }

        }
    }

}

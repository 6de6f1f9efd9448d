/*
 * A Monster with no behaviour of its own. setAttributes builds its attribute set from Mob's
 * defaults with three values set.
 */
package com.example.scp_origin.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SCP682Entity extends Monster {

    public SCP682Entity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    /**
     * Sets f_22276_ 1000, f_22279_ 0.3 and f_22281_ 30, against 200, 0.6 and 20 for SCP173Entity;
     * m_22265_ builds the set.
     */
    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1000)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 30)
                .m_22265_();
    }
}

package com.example.scp_origin.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The variant of SCP-096 that SCP096BEntityRenderer draws; it behaves as SCP096Entity.
 */
public class SCP096BEntity extends SCP096Entity {

    public SCP096BEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }
}

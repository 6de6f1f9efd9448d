/*
 * Declares three entity types in a DeferredRegister under the scp_origin namespace. Each
 * RegistryObject builds its type lazily, from the entity's constructor reference, the MONSTER
 * category and two size floats, once register hands the register to the mod event bus.
 */
package com.example.scp_origin.Init;

import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "scp_origin");

    /**
     * The floats given to m_20699_ are 1.0 and 3.0 here, 0.8 and 2.2 for SCP_173, and 2.5 and 2.0
     * for SCP_682.
     */
    public static final RegistryObject<EntityType<SCP096Entity>> SCP_096 = ENTITY_TYPES.register("scp_096",
            () -> EntityType.Builder.<SCP096Entity>m_20704_(SCP096Entity::new, MobCategory.MONSTER).m_20699_(1.0f, 3.0f).m_20712_("scp_origin:scp_096"));
    public static final RegistryObject<EntityType<SCP173Entity>> SCP_173 = ENTITY_TYPES.register("scp_173",
            () -> EntityType.Builder.<SCP173Entity>m_20704_(SCP173Entity::new, MobCategory.MONSTER).m_20699_(0.8f, 2.2f).m_20712_("scp_origin:scp_173"));
    public static final RegistryObject<EntityType<SCP682Entity>> SCP_682 = ENTITY_TYPES.register("scp_682",
            () -> EntityType.Builder.<SCP682Entity>m_20704_(SCP682Entity::new, MobCategory.MONSTER).m_20699_(2.5f, 2.0f).m_20712_("scp_origin:scp_682"));

    /**
     * Must run on the mod bus while the mod is constructed, as Scp_origin does; until then get on
     * these RegistryObjects has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}

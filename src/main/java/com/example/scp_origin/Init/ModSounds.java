/*
 * Registers three sound events through a DeferredRegister, each with the location
 * scp_origin:<name>, so the registry key and the sound's own location are the same.
 */
package com.example.scp_origin.Init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scp_origin");

    public static final RegistryObject<SoundEvent> SCREAM = registerSound("shy_guy_scream");
    public static final RegistryObject<SoundEvent> CRY = registerSound("scp_096_cry");
    public static final RegistryObject<SoundEvent> ANGRY = registerSound("shy_guy_angry");

    /**
     * One name serves as both the registry key and the path of the ResourceLocation; the tests
     * expect "scp_origin:scp_096_cry" for CRY.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("scp_origin", name)));
    }

    /**
     * Has to be attached to the mod bus before any of the three sounds are read.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}

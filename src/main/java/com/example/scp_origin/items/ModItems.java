/*
 * Declares the mod's items through a DeferredRegister: three spawn eggs tied to the mod's entity
 * types and a plain paper bag. All of them are created lazily once register has attached the
 * DeferredRegister to the mod event bus.
 */
package com.example.scp_origin.items;

import com.example.scp_origin.Init.ModEntityTypes;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "scp_origin");

    /**
     * The entity type is passed as its registry object instead of being resolved, because items
     * can be built before entity types exist; the two hex ints are the egg's base and spot
     * colours.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SCP682_SPAWN_EGG = ITEMS.register("682_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_682, 0xC9BCA9, 0x884445, (new Item.Properties().m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_))));
    public static final RegistryObject<ForgeSpawnEggItem> SCP173_SPAWN_EGG = ITEMS.register("173_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_173, 0x9C9A90, 0x42413B, (new Item.Properties().m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_))));
    public static final RegistryObject<ForgeSpawnEggItem> SCP096_SPAWN_EGG = ITEMS.register("096_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_096, 0xeeeeee, 0x95403b, (new Item.Properties().m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_))));

    /**
     * Unlike the eggs, this item sets no creative tab; only its rarity is configured.
     */
    public static final RegistryObject<Item> PAPER_BAG = ITEMS.register("paper_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON)));

    /**
     * This must run during mod construction, so that the deferred entries are created when the
     * item registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

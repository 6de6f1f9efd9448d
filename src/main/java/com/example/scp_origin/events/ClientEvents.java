/*
 * Sets up the mod's client rendering and audio. On the mod event bus it registers renderers, model
 * layer definitions and attribute sets for three entity types. clientInit queues a post-processing
 * effect and adds a listener that builds a shader and stores it in CustomInternalShaders.
 * onEntityStatus reacts to status bytes on SCP096Entity instances by creating or reusing one sound
 * object per entity key, and starts it only when it is not already playing.
 */
package com.example.scp_origin.events;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.misc.CustomInternalShaders;
import com.example.scp_origin.models.SCP096EntityModel;
import com.example.scp_origin.models.SCP173EntityModel;
import com.example.scp_origin.models.SCP682EntityModel;
import com.example.scp_origin.musics.ShyGuyAngry;
import com.example.scp_origin.musics.ShyGuyCry;
import com.example.scp_origin.renderer.SCP096EntityRenderer;
import com.example.scp_origin.renderer.SCP173EntityRenderer;
import com.example.scp_origin.renderer.SCP682EntityRenderer;
import com.example.scp_origin.shader.PostEffectRegistry;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents extends CommonProxy {

    /**
     * Sound objects are cached by the integer from m_19879_, so repeated status updates for one
     * entity reuse a single instance instead of stacking new ones; the map is emptied whenever the
     * AMBIENT value is zero or less.
     */
    public static final Map<Integer, ShyGuyCry> SHY_GUY_CRY_MAP = new HashMap<>();
    public static final Map<Integer, ShyGuyAngry> SHY_GUY_ANGRY_MAP = new HashMap<>();
    /**
     * Namespace scp_origin with path shaders/post/shyguy.json; it is handed to PostEffectRegistry
     * in clientInit.
     */
    public static final ResourceLocation SHYGUY_SHADER = new ResourceLocation("scp_origin", "shaders/post/shyguy.json");

    @Override
    public void clientInit() {
        // The listener must be attached before RegisterShadersEvent fires; if it were added later
        // it would miss the event, and this method would never register the shader.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        PostEffectRegistry.registerEffect(SHYGUY_SHADER);
        bus.addListener(this::registerShaders);
    }

    private void registerShaders(RegisterShadersEvent e) {
        try {
            // The callback receives the loaded shader, and that is what fills the static slot in
            // CustomInternalShaders.
            e.registerShader(
                new ShaderInstance(e.getResourceManager(),
                    new ResourceLocation("scp_origin", "rendertype_shyguy"),
                    DefaultVertexFormat.f_85818_
                ), CustomInternalShaders::setRenderTypeShyGuyShader);
            Scp_origin.LOGGER.info("registered internal shaders");
        } catch (IOException exception) {
            // When an IOException occurs, setRenderTypeShyGuyShader is not called from here, so
            // code reading getRenderTypeShyGuyShader has to cope with null.
            Scp_origin.LOGGER.error("could not register internal shaders");
            exception.printStackTrace();
        }
    }

    @Override
    public void init() {
    }

    /**
     * The method is static, so the class-level EventBusSubscriber on the MOD bus finds it without
     * an instance; each renderer factory is bound to the type taken from its registry object.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.SCP_682.get(), SCP682EntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SCP_173.get(), SCP173EntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SCP_096.get(), SCP096EntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SCP096EntityModel.LAYER_LOCATION, SCP096EntityModel::createBodyLayer);
        event.registerLayerDefinition(SCP682EntityModel.LAYER_LOCATION, SCP682EntityModel::createBodyLayer);
        event.registerLayerDefinition(SCP173EntityModel.LAYER_LOCATION, SCP173EntityModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.SCP_682.get(), SCP682Entity.setAttributes());
        event.put(ModEntityTypes.SCP_173.get(), SCP173Entity.setAttributes());
        event.put(ModEntityTypes.SCP_096.get(), SCP096Entity.setAttributes());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onEntityStatus(Entity entity, byte updateKind) {
        // This value is read once per call; zero or less disables both sound paths below and drops
        // every cached sound, so fresh ones are built once the value rises again.
        final float ambientVolume = Minecraft.m_91087_().f_91066_.m_92147_(SoundSource.AMBIENT);
        // Status 67 drives the cry sound, and m_6084_ must also hold. Example: byte 67 for key 5
        // with no cached entry builds a ShyGuyCry and stores it under 5; if m_120403_ returns
        // false and isNearest is true, the sound is passed to m_120367_.
        if (entity instanceof SCP096Entity scp096 && (entity.m_6084_() && updateKind == 67)) {
            if (ambientVolume <= 0)
                SHY_GUY_CRY_MAP.clear();
            else {
                ShyGuyCry sound;
                if (SHY_GUY_CRY_MAP.get(entity.m_19879_()) == null) {
                    sound = new ShyGuyCry(scp096);
                    SHY_GUY_CRY_MAP.put(entity.m_19879_(), sound);
                } else {
                    sound = SHY_GUY_CRY_MAP.get(entity.m_19879_());
                }
                // The same instance is never started twice, and isNearest lets the sound object
                // decide whether this entity's copy should play at all.
                if (!Minecraft.m_91087_().m_91106_().m_120403_(sound) && sound.isNearest())
                    Minecraft.m_91087_().m_91106_().m_120367_(sound);
            }
        }
        // The flow matches the one above but uses status 68 and its own map, so cry and angry
        // sounds for one entity are cached independently.
        if (entity instanceof SCP096Entity scp096Angry && (entity.m_6084_() && updateKind == 68)) {
            if (ambientVolume <= 0)
                SHY_GUY_ANGRY_MAP.clear();
            else {
                ShyGuyAngry sound;
                if (SHY_GUY_ANGRY_MAP.get(entity.m_19879_()) == null) {
                    sound = new ShyGuyAngry(scp096Angry);
                    SHY_GUY_ANGRY_MAP.put(entity.m_19879_(), sound);
                } else {
                    sound = SHY_GUY_ANGRY_MAP.get(entity.m_19879_());
                }
                if (!Minecraft.m_91087_().m_91106_().m_120403_(sound) && sound.isNearest())
                    Minecraft.m_91087_().m_91106_().m_120367_(sound);
            }
        }
    }
}

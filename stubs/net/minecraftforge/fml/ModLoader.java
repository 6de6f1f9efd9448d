// Stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

/** FML's loading, once: the mods in each classpath folder that holds a META-INF/mods.toml. */
public class ModLoader {
    public static final List<Object> mods = new ArrayList<>();
    public static EntityRenderersEvent.RegisterLayerDefinitions layers;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    public static synchronized void load(Dist dist) throws Exception {
        // A second call returns only if a mod was built, so with no @Mod class every call scans
        // and posts again.
        if (!mods.isEmpty()) return;
        FMLEnvironment.dist = dist;
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
                classes.add(Class.forName(root.relativize(f).toString().replace(".class", "").replace(File.separatorChar, '.'), false, loader));
        }
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) mods.add(c.getConstructor().newInstance());
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        // A server load ends here, leaving layers and renderers null, so context() then throws a
        // NullPointerException.
        if (dist != Dist.CLIENT) return;
        modBus.post(layers = new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterShadersEvent(new ResourceManager()));
    }
    public static EntityRendererProvider.Context context() { return new EntityRendererProvider.Context(layers.layers); }
}

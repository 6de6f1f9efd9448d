// Minecraft/Forge stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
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

/**
 * Does FML's loading, once per JVM: finds each folder on the classpath with a META-INF/mods.toml, sets the side,
 * constructs its @Mod classes, registers its @Mod.EventBusSubscriber classes on their bus, then posts the registry
 * and attribute events and, on a client, the layer, renderer and shader events, which it keeps.
 */
public class ModLoader {
    public static final List<Object> mods = new ArrayList<>();
    public static EntityRenderersEvent.RegisterLayerDefinitions layers;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    public static RegisterShadersEvent shaders;

    public static synchronized void load(Dist dist) throws IOException, URISyntaxException, ReflectiveOperationException {
        if (!mods.isEmpty()) return;
        FMLEnvironment.dist = dist;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) mods.add(c.getConstructor().newInstance());
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        if (dist != Dist.CLIENT) return;
        modBus.post(layers = new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
        modBus.post(shaders = new RegisterShadersEvent(new ResourceManager()));
    }

    /** A renderer context that bakes the registered layers. */
    public static EntityRendererProvider.Context context() { return new EntityRendererProvider.Context(layers.layers); }
}

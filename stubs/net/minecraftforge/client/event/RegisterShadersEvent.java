// Minecraft/Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterShadersEvent extends Event {
    public final List<ShaderInstance> shaders = new ArrayList<>();
    private final ResourceManager resourceManager;

    public RegisterShadersEvent(ResourceManager resourceManager) { this.resourceManager = resourceManager; }

    public ResourceManager getResourceManager() { return resourceManager; }

    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        shaders.add(shader);
        onLoaded.accept(shader);
    }
}

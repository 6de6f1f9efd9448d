// Stand-in.
package net.minecraftforge.client.event;

import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterShadersEvent extends Event {
    private final ResourceManager resourceManager;
    public RegisterShadersEvent(ResourceManager resourceManager) { this.resourceManager = resourceManager; }
    public ResourceManager getResourceManager() { return resourceManager; }
    /**
     * Runs onLoaded at once, where Forge queues it to run later.
     */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) { onLoaded.accept(shader); }
}

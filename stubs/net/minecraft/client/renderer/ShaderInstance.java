// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.io.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

/** Reads shaders/core/<name>.json; compiles nothing. */
public class ShaderInstance {
    private final String name;
    public ShaderInstance(ResourceManager resources, ResourceLocation name, VertexFormat format) throws IOException {
        this.name = name.toString();
        // Opened and closed unread; missing files throw FileNotFoundException.
        resources.m_215595_(new ResourceLocation(name.namespace(), "shaders/core/" + name.path() + ".json")).close();
    }
    public String m_173365_() { return name; }
}

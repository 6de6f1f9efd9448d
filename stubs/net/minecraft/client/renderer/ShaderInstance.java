// Minecraft/Forge stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.util.regex.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

/** Reads shaders/core/<name>.json and the vertex and fragment programs it names; compiles nothing. */
public class ShaderInstance {
    private final String name;

    public ShaderInstance(ResourceManager resources, ResourceLocation name, VertexFormat format) throws IOException {
        this.name = name.toString();
        String json = read(resources, new ResourceLocation(name.namespace(), "shaders/core/" + name.path() + ".json"));
        for (String stage : new String[] {"vertex", "fragment"}) {
            Matcher m = Pattern.compile("\"" + stage + "\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
            if (!m.find()) throw new IOException(name + " names no " + stage + " program");
            ResourceLocation program = new ResourceLocation(m.group(1));
            read(resources, new ResourceLocation(program.namespace(), "shaders/core/" + program.path() + (stage.equals("vertex") ? ".vsh" : ".fsh")));
        }
    }

    private static String read(ResourceManager resources, ResourceLocation location) throws IOException {
        try (InputStream in = resources.m_215595_(location)) {
            return new String(in.readAllBytes());
        }
    }

    public String m_173365_() { return name; }
}

// Stand-in.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.*;

public class ResourceManager {
    public InputStream m_215595_(ResourceLocation location) throws IOException {
        // Reads the classpath under /assets, not resource packs.
        InputStream in = ResourceManager.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path());
        if (in == null) throw new FileNotFoundException(location.toString());
        return in;
    }
}

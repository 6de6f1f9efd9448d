// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public void register(ResourceLocation key, V value) { entries.put(key, value); }
    public Set<Map.Entry<ResourceLocation, V>> getEntries() { return entries.entrySet(); }
}

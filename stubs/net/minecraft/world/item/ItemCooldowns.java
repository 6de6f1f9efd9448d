// Stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> until = new HashMap<>();
    private int tickCount;
    public void m_41524_(Item item, int ticks) { until.put(item, tickCount + ticks); }
    public boolean m_41519_(Item item) { return until.getOrDefault(item, 0) > tickCount; }
    /**
     * Expired entries stay; the real tick removes them.
     */
    public void m_41518_() { tickCount++; }
}

// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Player(Level level) { super(EntityType.f_20532_, level); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    /**
     * Always true; Minecraft's inventory can refuse when full.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
    public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
}

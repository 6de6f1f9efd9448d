// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;

public class Item {
    private final CreativeModeTab tab;
    public Item(Properties properties) { tab = properties.tab; }
    public CreativeModeTab m_41471_() { return tab; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public static class Properties {
        private CreativeModeTab tab;
        /**
         * Rarity is dropped here; Minecraft's item keeps it.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
    }
}

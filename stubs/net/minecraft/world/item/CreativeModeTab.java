// Stand-in.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    private final String id;
    public CreativeModeTab(String id) { this.id = id; }
    public String toString() { return id; }
}

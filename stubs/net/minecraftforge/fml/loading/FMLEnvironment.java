// Minecraft/Forge stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
    /** Set by ModLoader before any mod class is loaded. */
    public static Dist dist = Dist.CLIENT;
}

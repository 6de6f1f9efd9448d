// Stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
    /**
     * Mutable here, defaulting to CLIENT.
     */
    public static Dist dist = Dist.CLIENT;
}

// Stand-in.
package net.minecraftforge.fml;

import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;

public class DistExecutor {
    public static <T> T unsafeRunForDist(Supplier<Callable<T>> client, Supplier<Callable<T>> server) {
        try {
            return (FMLEnvironment.dist == Dist.CLIENT ? client : server).get().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

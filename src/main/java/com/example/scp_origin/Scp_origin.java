/*
 * Mod entry point. The constructor attaches the item, entity type and sound registers to the mod
 * event bus, then runs the proxy's init, and clientInit as well on the client dist. The class also
 * keeps a countdown queue: queueServerWork adds an action with a tick count, and at the end of
 * each server tick every entry counts down by one and the ones that reach zero run.
 */
package com.example.scp_origin;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.events.ClientEvents;
import com.example.scp_origin.events.CommonProxy;
import com.example.scp_origin.items.ModItems;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("scp_origin")
@Mod.EventBusSubscriber
public class Scp_origin {
    public static final Logger LOGGER = LoggerFactory.getLogger("scp_origin");
    /**
     * On the client dist the proxy is a ClientEvents; elsewhere it is a plain CommonProxy, whose
     * methods do nothing.
     */
    public static final CommonProxy PROXY = DistExecutor.unsafeRunForDist(() -> ClientEvents::new, () -> CommonProxy::new);
    /**
     * Each entry pairs an action with its remaining ticks. A concurrent queue lets work be added
     * while tick walks the queue with removeIf.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public Scp_origin() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModEntityTypes.register(bus);
        ModSounds.register(bus);
        PROXY.init();
        // clientInit runs after init and only on the client dist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            PROXY.clientInit();
        }
    }

    /**
     * Runs the action on the server tick that is the given number of ticks from now.
     */
    public static void queueServerWork(int tick, Runnable action) {
        // A tick of 1, 0 or less runs at the end of the next server tick. A tick of 3 runs at the
        // end of the third, as the test checks.
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public static void tick(TickEvent.ServerTickEvent event) {
        // Counting only in the END phase makes each server tick count once, not twice.
        if (event.phase == TickEvent.Phase.END) {
            List<Runnable> due = new ArrayList<>();
            workQueue.removeIf(work -> {
                work.setValue(work.getValue() - 1);
                // The && short-circuits, so only expired entries are added to due. add returns
                // true, so those entries are also removed.
                return work.getValue() <= 0 && due.add(work.getKey());
            });
            // Running after removeIf has finished means an action that queues new work does not
            // join the current pass; its entry first counts down on the next tick.
            due.forEach(Runnable::run);
        }
    }
}

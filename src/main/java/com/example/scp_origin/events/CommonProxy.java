package com.example.scp_origin.events;

import net.minecraft.world.entity.Entity;

/**
 * The proxy on a dedicated server, where there is nothing to do.
 */
public class CommonProxy {

    public void init() {
    }

    public void clientInit() {
    }

    public void onEntityStatus(Entity entity, byte updateKind) {
    }
}

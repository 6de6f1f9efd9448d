package com.example.scp_origin.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MiscUtils {

    /**
     * A player's raised shield goes on cooldown for the given ticks and is lowered.
     */
    public static void disableShield(LivingEntity entity, int ticks) {
        if (entity instanceof Player player && player.m_21254_()) {
            player.m_36335_().m_41524_(player.m_21211_().m_41720_(), ticks);
            player.m_5810_();
        }
    }
}

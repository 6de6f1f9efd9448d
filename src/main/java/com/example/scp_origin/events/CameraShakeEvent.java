/*
 * Client-side camera shake. shake records, for each player in range, a level time to stop at and
 * an intensity, keyed by UUID in SHAKES. onCameraAngles, on each camera angle computation, jitters
 * the local player's yaw and pitch while the level time is before that stop time. Entries stay in
 * the map after they expire until a later shake replaces them.
 */
package com.example.scp_origin.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class CameraShakeEvent {

    /**
     * until is a value of the level's m_46467_ clock, not a duration.
     */
    private record Shake(long until, float intensity) {
    }

    /**
     * One entry per player UUID, so a new shake overwrites a running one instead of adding to it.
     */
    private static final Map<UUID, Shake> SHAKES = new HashMap<>();

    /**
     * Shakes the camera of each player within range of pos by intensity, a fraction of a turn.
     */
    public static void shake(Level level, int duration, float intensity, BlockPos pos, int range) {
        for (Player player : level.m_6907_()) {
            // Squared distance to the block's centre is compared with range squared, so range 16
            // reaches players within 256 squared units.
            if (player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= range * range) {
                SHAKES.put(player.m_20148_(), new Shake(level.m_46467_() + duration, intensity));
            }
        }
    }

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Player player = Minecraft.m_91087_().f_91074_;
        Shake shake = player == null ? null : SHAKES.get(player.m_20148_());
        // The shake stops once the local player's level time reaches until, even though the entry
        // is kept.
        if (shake != null && player.f_19853_.m_46467_() < shake.until()) {
            // Intensity 0.01 of a turn gives 3.6 degrees, so each angle moves by a random amount
            // between -3.6 and 3.6 on each computation.
            float degrees = shake.intensity() * 360.0F;
            event.setYaw(event.getYaw() + (float) (Math.random() * 2 - 1) * degrees);
            event.setPitch(event.getPitch() + (float) (Math.random() * 2 - 1) * degrees);
        }
    }
}

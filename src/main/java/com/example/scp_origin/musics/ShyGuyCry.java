/*
 * Plays the crying sound for one SCP096Entity in the same way as ShyGuyAngry, but it uses
 * ModSounds.CRY and the separate ClientEvents.SHY_GUY_CRY_MAP. The constructor starts the sound at
 * the entity's coordinates, and each m_7788_ update keeps it following the entity. The map lets
 * shouldPlaySound reject stale instances, and isNearest lets a caller suppress this sound when
 * another playable cry is within range. When the entity is removed or dies, the sound calls
 * m_119609_ and drops its id from the map.
 */
package com.example.scp_origin.musics;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.events.ClientEvents;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;

public class ShyGuyCry extends AbstractTickableSoundInstance {
    private final SCP096Entity shyguy;
    /**
     * Incremented at the end of every m_7788_ call and checked modulo 100.
     */
    private int ticksExisted = 0;

    public ShyGuyCry(SCP096Entity shyguy) {
        super(ModSounds.CRY.get(), SoundSource.AMBIENT, shyguy.m_217043_());
        this.shyguy = shyguy;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119575_ = this.shyguy.m_20185_();
        this.f_119576_ = this.shyguy.m_20186_();
        this.f_119577_ = this.shyguy.m_20189_();
    }

    /**
     * Requires the entity to fail m_20067_ and pass m_6084_, and it requires the cry map to map
     * the entity's id to this very object.
     */
    public boolean shouldPlaySound() {
        return !shyguy.m_20067_() && shyguy.m_6084_() && ClientEvents.SHY_GUY_CRY_MAP.get(shyguy.m_19879_()) == this;
    }

    /**
     * Scans every cry in the map except this one. A playable cry within 400 units makes this one
     * not the nearest. For example, one 100 units away gives 10000 < 160000 and returns false.
     */
    public boolean isNearest() {
        float dist = 400;
        for (Map.Entry<Integer, ShyGuyCry> entry : ClientEvents.SHY_GUY_CRY_MAP.entrySet()) {
            ShyGuyCry shyguycry = entry.getValue();
            if (shyguycry != this)
                if (distanceSq(shyguycry.f_119575_, shyguycry.f_119576_, shyguycry.f_119577_) < (dist * dist))
                    if (shyguycry.shouldPlaySound())
                        return false;
        }
        return true;
    }

    /**
     * Compares squared values, which is why isNearest squares its 400 limit instead of taking a
     * root here.
     */
    public double distanceSq(double x, double y, double z) {
        double dx = m_7772_() - x;
        double dy = m_7780_() - y;
        double dz = m_7778_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_7788_() {
        // Runs on the first update and every 100th after it.
        if (ticksExisted % 100 == 0)
            Minecraft.m_91087_().m_91397_().m_120186_();
        if (!shyguy.m_213877_() && shyguy.m_6084_()) {
            // The crying sound keeps f_119573_ at 1.0, where the angry sound uses 1.2.
            this.f_119573_ = 1.0F;
            this.f_119574_ = 1.0F;
            this.f_119575_ = this.shyguy.m_20185_();
            this.f_119576_ = this.shyguy.m_20186_();
            this.f_119577_ = this.shyguy.m_20189_();
        } else {
            // Cleanup runs on every update after the entity goes, but the map removal is harmless
            // once the key is absent.
            this.m_119609_();
            ClientEvents.SHY_GUY_CRY_MAP.remove(shyguy.m_19879_());
        }
        ticksExisted++;
    }
}

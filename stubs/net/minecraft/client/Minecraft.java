// Stand-in.
package net.minecraft.client;

import net.minecraft.client.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public Player f_91074_;
    public Level f_91073_;
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    public static Minecraft m_91087_() { return INSTANCE; }
    public SoundManager m_91106_() { return soundManager; }
    public MusicManager m_91397_() { return musicManager; }
    public boolean m_91314_(Entity entity) { return false; }
    /**
     * Ticks only the level and the sound list, with sounds always unpaused, rather than the whole
     * client.
     */
    public void m_91398_() {
        if (f_91073_ != null) f_91073_.tick();
        soundManager.m_120389_(false);
    }
}

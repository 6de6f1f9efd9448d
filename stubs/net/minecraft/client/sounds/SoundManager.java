// Stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    public void m_120367_(SoundInstance sound) { if (!playing.contains(sound)) playing.add(sound); }
    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }
    public void m_120386_(ResourceLocation sound, SoundSource source) {
        playing.removeIf(s -> sound.equals(s.m_7904_()) && (source == null || source == s.m_8070_()));
    }
    /**
     * The paused flag is ignored; Minecraft skips ticking sounds when it is true.
     */
    public void m_120389_(boolean paused) {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (!(sound instanceof AbstractTickableSoundInstance tickable)) continue;
            tickable.m_7788_();
            if (tickable.m_7801_()) playing.remove(sound);
        }
    }
}

// Stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.sounds.*;

public class Options {
    private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);
    public float m_92147_(SoundSource source) { return volumes.getOrDefault(source, 1f); }
    public void m_92149_(SoundSource source, float volume) { volumes.put(source, volume); }
}

// Stand-in.
package net.minecraft.client.sounds;

public class MusicManager {
    /**
     * Empty; the real one stops music.
     */
    public void m_120186_() { }
}

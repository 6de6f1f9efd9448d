// Minecraft/Forge stand-in.
package net.minecraft.client.sounds;

/** No music plays in the stand-in; it counts the requests to stop. */
public class MusicManager {
    public int stops;

    public void m_120186_() { stops++; }
}

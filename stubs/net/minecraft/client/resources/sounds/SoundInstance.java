// Stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public interface SoundInstance {
    enum Attenuation { NONE, LINEAR }
    ResourceLocation m_7904_();
    SoundSource m_8070_();
}

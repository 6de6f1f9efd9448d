// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, Integer> drawn = new LinkedHashMap<>();
        /**
         * Counts vertices per render type instead of buffering them for drawing as Minecraft does.
         */
        public VertexConsumer m_6299_(RenderType type) {
            drawn.putIfAbsent(type, 0);
            return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> drawn.merge(type, 1, Integer::sum);
        }
    }
}

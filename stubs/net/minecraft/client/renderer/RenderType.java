// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;

public class RenderType extends RenderStateShard {
    public final CompositeState state;
    private RenderType(String name, CompositeState state) { super(name); this.state = state; }
    /**
     * Format, mode, buffer size and both flags are ignored here, whereas Minecraft's RenderType
     * keeps them for building and drawing its buffer.
     */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, CompositeState state) {
        return new RenderType(name, state);
    }
    /**
     * All three factories here build the same state, with only the texture set and no shader or
     * transparency, unlike Minecraft's distinct types.
     */
    private static RenderType entity(String name, ResourceLocation texture) {
        return m_173215_(name, DefaultVertexFormat.f_85818_, VertexFormat.Mode.QUADS, 256, false, true,
                CompositeState.m_110628_().m_173290_(new TextureStateShard(texture, false, false)).m_110691_(false));
    }
    public static RenderType m_110488_(ResourceLocation texture) { return entity("eyes", texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return entity("entity_cutout_no_cull", texture); }
    public static RenderType m_110491_(ResourceLocation texture) { return entity("outline", texture); }
    public String toString() { return f_110133_ + "[" + state.texture.texture + (state.shader == null ? "" : ", custom shader") + "]"; }
    public static class CompositeState {
        public TextureStateShard texture;
        public ShaderStateShard shader;
        public TransparencyStateShard transparency;
        public static CompositeState m_110628_() { return new CompositeState(); }
        public CompositeState m_173290_(TextureStateShard texture) { this.texture = texture; return this; }
        public CompositeState m_173292_(ShaderStateShard shader) { this.shader = shader; return this; }
        public CompositeState m_110685_(TransparencyStateShard transparency) { this.transparency = transparency; return this; }
        public CompositeState m_110691_(boolean affectsOutline) { return this; }
    }
}

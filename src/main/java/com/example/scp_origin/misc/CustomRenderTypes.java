/*
 * Builds a named QUADS render type for a given texture, whose shader comes from
 * CustomInternalShaders. It is meant for layers that need the ShyGuy shader.
 */
package com.example.scp_origin.misc;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class CustomRenderTypes {

    /**
     * Like RenderType.m_110488_, but translucent and drawn with the shader ClientEvents registers.
     */
    public static RenderType getEyesAlphaEnabled(ResourceLocation texture) {
        // The shader shard holds a method reference, so getRenderTypeShyGuyShader is called when
        // the state is set up, not when the type is built. It can therefore be built before the
        // shader exists.
        return RenderType.m_173215_("eyes_alpha_enabled", DefaultVertexFormat.f_85818_, VertexFormat.Mode.QUADS, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(new RenderStateShard.ShaderStateShard(CustomInternalShaders::getRenderTypeShyGuyShader))
                        .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                        .m_110685_(RenderStateShard.f_110139_)
                        .m_110691_(false));
    }
}

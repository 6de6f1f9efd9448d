/*
 * Static holder for the rendertype_shyguy shader, filled by the shader registration callback; the
 * getter returns null until the setter has run.
 */
package com.example.scp_origin.misc;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ShaderInstance;

public class CustomInternalShaders {

    private static ShaderInstance renderTypeShyGuyShader;

    @Nullable
    public static ShaderInstance getRenderTypeShyGuyShader() {
        return renderTypeShyGuyShader;
    }

    public static void setRenderTypeShyGuyShader(ShaderInstance shader) {
        renderTypeShyGuyShader = shader;
    }
}

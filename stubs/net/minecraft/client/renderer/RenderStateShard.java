// Stand-in.
package net.minecraft.client.renderer;

import java.util.function.*;
import net.minecraft.resources.*;

public class RenderStateShard {
    public static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency");
    protected final String f_110133_;
    public RenderStateShard(String name) { f_110133_ = name; }
    public String toString() { return f_110133_; }
    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name) { super(name); }
    }
    public static class ShaderStateShard extends RenderStateShard {
        public final Supplier<ShaderInstance> shader;
        public ShaderStateShard(Supplier<ShaderInstance> shader) { super("shader"); this.shader = shader; }
    }
    public static class TextureStateShard extends RenderStateShard {
        public final ResourceLocation texture;
        /**
         * Blur and mipmap flags are dropped here; Minecraft keeps them for texture setup.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture"); this.texture = texture; }
    }
}

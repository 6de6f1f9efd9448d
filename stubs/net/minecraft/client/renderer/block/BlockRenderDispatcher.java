// Stand-in.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.*;

public class BlockRenderDispatcher {
    public BakedModel m_110910_(BlockState state) { return new BakedModel() { }; }
    public BlockRenderDispatcher m_110937_() { return this; }
    /**
     * Draws nothing here, unlike Minecraft, which renders the model's quads.
     */
    public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model, float r, float g, float b, int light, int overlay) { }
}

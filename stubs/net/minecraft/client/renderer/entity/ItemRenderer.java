// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    /**
     * Only requests a buffer for non-empty stacks and emits no vertices, unlike Minecraft, which
     * renders the item model.
     */
    public void m_174242_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType type, boolean leftHand, PoseStack pose, MultiBufferSource buffers, Level level, int light, int overlay, int seed) {
        if (!stack.m_41619_()) buffers.m_6299_(RenderType.m_110458_(TextureAtlas.f_118259_));
    }
}

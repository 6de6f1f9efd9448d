// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
    }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    public M m_7200_() { return f_115290_; }
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) { }
    /**
     * Always packs the not-hurt overlay row 10, while Minecraft picks a different row for hurt or
     * dying entities.
     */
    public static int m_115338_(LivingEntity entity, float u) { return (int) (u * 15) | 10 << 16; }
    /**
     * Limb swing is passed as 0 and no body rotation, flip or scale is applied, unlike Minecraft's
     * renderer.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTick);
        float age = entity.f_19797_ + partialTick, headYaw = entity.f_20885_ - entity.f_20883_, pitch = entity.m_146909_();
        f_115290_.m_6973_(entity, 0, 0, age, headYaw, pitch);
        f_115290_.m_7695_(poseStack, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, m_115338_(entity, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(poseStack, buffers, light, entity, 0, 0, partialTick, age, headYaw, pitch);
        poseStack.m_85849_();
    }
}

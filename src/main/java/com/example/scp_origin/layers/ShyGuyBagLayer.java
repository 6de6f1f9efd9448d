/*
 * A render layer for SCP096Entity subtypes that draws the parent's model, from m_117386_, a second
 * time over the same pose. It uses the buffer of whatever render type the subclass returns from
 * renderType. Subclasses supply only that render type.
 */
package com.example.scp_origin.layers;

import com.example.scp_origin.entities.SCP096Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/**
 * While the entity is bagged, draws the parent model again with renderType(), the bag texture.
 */
public abstract class ShyGuyBagLayer<T extends SCP096Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public ShyGuyBagLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // When the entity is not bagged, no buffer is requested at all, so the render type adds
        // nothing to what is drawn.
        if (entity.getBagged()) {
            // The light passed in is reused, the second value comes from m_115338_ for this entity
            // with 0f, and the four 1f values are passed unchanged.
            this.m_117386_().m_7695_(poseStack, buffers.m_6299_(renderType()), packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
        }
    }

    public abstract RenderType renderType();
}

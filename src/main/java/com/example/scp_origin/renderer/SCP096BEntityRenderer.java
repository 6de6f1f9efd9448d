/*
 * Renders SCP096BEntity with a SCP096BEntityModel baked from that model's LAYER_LOCATION and a 0.5
 * shadow radius. An EyesLayer draws scp_096_layer.png over the base scp_096_b_texture.png, and the
 * whole pose is scaled up before the model is drawn.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP096BEntity;
import com.example.scp_origin.models.SCP096BEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SCP096BEntityRenderer extends MobRenderer<SCP096BEntity, SCP096BEntityModel<SCP096BEntity>> {

    public SCP096BEntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SCP096BEntityModel<>(ctx.m_174023_(SCP096BEntityModel.LAYER_LOCATION)), 0.5f);
        // The anonymous EyesLayer only supplies its render type, built by RenderType.m_110488_
        // from the overlay texture. EyesLayer does the drawing.
        this.m_115326_(new EyesLayer<>(this) {
        @NotNull
        public RenderType m_5708_() {
            return RenderType.m_110488_(new ResourceLocation("scp_origin", "textures/entities/scp_096_layer.png"));
        }
    });
    }

    @Override
    public ResourceLocation m_5478_(SCP096BEntity entity) {
        // A new ResourceLocation is built on each call, and the same texture is returned for every
        // entity.
        return new ResourceLocation("scp_origin","textures/entities/scp_096_b_texture.png");
    }

    @Override
    protected void m_7546_(SCP096BEntity entity, PoseStack matrixStack, float partialTicks) {
        // A uniform factor of 1.2 makes the model 20% larger on all three axes, and m_85841_
        // applies it to the stack before the model is drawn.
        float scaleFactor = 1.2f;
        matrixStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);
    }
}

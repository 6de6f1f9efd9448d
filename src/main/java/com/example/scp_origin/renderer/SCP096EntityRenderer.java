/*
 * Client-only renderer for SCP096Entity. It scales the model by 1.2 and stacks two layers over
 * scp_096.png: an EyesLayer using scp_096_layer2.png and a bag layer from the layers package. It
 * also declares LayerGlow, a layer that draws the same overlay texture through
 * CustomRenderTypes.getEyesAlphaEnabled with an alpha that pulses with the entity's age.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.misc.CustomRenderTypes;
import com.example.scp_origin.models.SCP096EntityModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SCP096EntityRenderer extends MobRenderer<SCP096Entity, SCP096EntityModel<SCP096Entity>> {

    public SCP096EntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SCP096EntityModel<>(ctx.m_174023_(SCP096EntityModel.LAYER_LOCATION)), 0.5f);
        // f_115290_ is reassigned to a second SCP096EntityModel baked from the same
        // LAYER_LOCATION, replacing the instance passed to super.
        this.f_115290_ = new SCP096EntityModel<>(ctx.m_174023_(SCP096EntityModel.LAYER_LOCATION));
        this.m_115326_(new EyesLayer<>(this) {
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("scp_origin:textures/entities/scp_096_layer2.png"));
            }
        });
        // This anonymous subclass of the layers package's ShyGuyBagLayer is built with only this
        // renderer. It supplies a RenderType made by RenderType.m_110458_ from the bag texture.
        this.m_115326_(new com.example.scp_origin.layers.ShyGuyBagLayer<SCP096Entity, SCP096EntityModel<SCP096Entity>>(this) {
            @Override
            public RenderType renderType() {
                return RenderType.m_110458_(new ResourceLocation("scp_origin:textures/entities/scp_096_bag_layer.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(SCP096Entity entity) {
        return new ResourceLocation("scp_origin", "textures/entities/scp_096.png");
    }

    @Override
    protected void m_7546_(SCP096Entity entity, PoseStack matrixStack, float partialTicks) {
        // Same uniform 1.2 enlargement as the SCP096B renderer.
        float scaleFactor = 1.2f;
        matrixStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);
    }

    /**
     * An inner class, so its constructor can hand the enclosing renderer to RenderLayer as the
     * parent.
     */
    class LayerGlow extends RenderLayer<SCP096Entity, SCP096EntityModel<SCP096Entity>> {
        public LayerGlow() {
            super(SCP096EntityRenderer.this);
        }

        @Override
        public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, SCP096Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

            // These two calls are what actually render our glowing texture!
            // Some render types don't have transparency enabled, and thus cannot be used for an overlay layer like this.
            // In that case we can add our own RenderType in CustomRenderTypes, which enables the needed parameters.

            float ageMod = ageInTicks * 0.075f;
            // Sine of ageInTicks times 0.075 gives a period of about 84 ticks, scaled to the range
            // -0.15 to 0.15.
            float sin075 = (float) Math.sin(ageMod) * 0.15f;
            // Alpha swings between 0.05 and 0.35. At ageInTicks near 20.94 the sine is 1 and alpha
            // peaks at 0.35.
            float normalAlpha = 0.2f + sin075;
            VertexConsumer normalGlowConsumer = bufferIn
                    .m_6299_(CustomRenderTypes.getEyesAlphaEnabled(
                            new ResourceLocation("scp_origin", "textures/entities/scp_096_layer2.png")));

            // White colour factors of 1, 1, 1 leave the texture colours unchanged, so only alpha
            // varies. The overlay comes from m_115338_ with a 0 argument.
            this.m_117386_().m_7695_(matrixStackIn,
                    normalGlowConsumer,
                    packedLightIn,
                    LivingEntityRenderer.m_115338_(entity, 0f),
                    1f,
                    1f,
                    1f,
                    normalAlpha);
        }
    }
}

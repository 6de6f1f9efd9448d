/*
 * Abstract render layer that draws a Blocks.f_50143_ on an SCP096Entity's head while getBagged()
 * is true. The pose is first moved through the model's body and head transforms, then shifted,
 * turned and scaled. The layer draws the full item when the entity passes the visibility check, or
 * the raw block model through the m_110491_ render type when it is invisible but m_91314_ reports
 * true. It is constructed with the block and item renderers it draws with, and subclasses must
 * supply renderType().
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.models.SCP096EntityModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ShyGuyBagLayer extends RenderLayer<SCP096Entity, SCP096EntityModel<SCP096Entity>> {
    /**
     * Held from construction and used only in the glowing-invisible branch. It must be non-null
     * whenever that branch can run.
     */
    private final BlockRenderDispatcher blockRenderer;
    /**
     * Used only in the visible branch to draw the item stack.
     */
    private final ItemRenderer itemRenderer;

    public ShyGuyBagLayer(RenderLayerParent<SCP096Entity, SCP096EntityModel<SCP096Entity>> renderLayerParent, BlockRenderDispatcher blockRendererIn, ItemRenderer itemRendererIn) {
        super(renderLayerParent);
        this.blockRenderer = blockRendererIn;
        this.itemRenderer = itemRendererIn;
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource bufferSource, int packedLight, SCP096Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if(entity.getBagged()) {
            // Drawn as an item when visible, or as a block outline when glowing but invisible.
            boolean glowingInvisible = Minecraft.m_91087_().m_91314_(entity) && entity.m_20145_();
            // An invisible entity that m_91314_ rejects draws nothing at all.
            if (!entity.m_20145_() || glowingInvisible) {
                // Paired with m_85849_ at the end so that these translations, rotations and scales
                // do not carry into later layers.
                matrixStack.m_85836_();
                // Applies the body part's transform before the head's, so the bag follows both.
                this.m_117386_().body.m_104299_(matrixStack);
                this.m_117386_().head.m_104299_(matrixStack);
                // Raises the origin by 0.34375 along y in the head's space, before the rotation
                // and scale.
                matrixStack.m_85837_(0.0D, 0.34375D, 0.0D);
                matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
                // Negative y and z flip those axes. A point at (1, 1, 1) maps to (0.625, -0.625,
                // -0.625).
                matrixStack.m_85841_(0.625F, -0.625F, -0.625F);
                int overlay = LivingEntityRenderer.m_115338_(entity, 0);
                if (glowingInvisible) {
                    BlockState blockstate = Blocks.f_50143_.m_49966_();
                    BakedModel bakedmodel = this.blockRenderer.m_110910_(blockstate);
                    // Applied after the scale, so the half-unit shift is measured in scaled units.
                    matrixStack.m_85837_(-0.5D, -0.5D, -0.5D);

                    // The block model is drawn with colour factors 0, 0, 0 into the m_110491_
                    // buffer for the f_118259_ atlas.
                    this.blockRenderer.m_110937_().m_111067_(matrixStack.m_85850_(), bufferSource.m_6299_(RenderType.m_110491_(TextureAtlas.f_118259_)), blockstate, bakedmodel, 0f, 0f, 0f, packedLight, overlay);
                } else {
                    // Draws the block as an ItemStack using the HEAD transform type. The entity's
                    // m_19879_() value is the last argument.
                    this.itemRenderer.m_174242_(entity, new ItemStack(Blocks.f_50143_), ItemTransforms.TransformType.HEAD, false, matrixStack, bufferSource, entity.f_19853_, packedLight, overlay, entity.m_19879_());
                }

                matrixStack.m_85849_();
            }
        }
    }
    /**
     * Each concrete subclass must supply this RenderType.
     */
    public abstract RenderType renderType();
}

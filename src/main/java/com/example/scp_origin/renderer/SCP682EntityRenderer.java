/*
 * MobRenderer whose model is baked from SCP682EntityModel's layer, with 1.2f as its third
 * argument. m_5478_ gives every SCP682Entity the same texture.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.models.SCP682EntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SCP682EntityRenderer extends MobRenderer<SCP682Entity, SCP682EntityModel<SCP682Entity>> {

    public SCP682EntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SCP682EntityModel<>(ctx.m_174023_(SCP682EntityModel.LAYER_LOCATION)), 1.2f);
    }

    @Override
    public ResourceLocation m_5478_(SCP682Entity entity) {
        // The path follows the textures/entities/<id>.png form the tests check; a new location is
        // made on each call.
        return new ResourceLocation("scp_origin", "textures/entities/scp_682.png");
    }
}

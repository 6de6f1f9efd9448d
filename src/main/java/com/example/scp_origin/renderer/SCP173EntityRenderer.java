/*
 * MobRenderer whose model is baked from SCP173EntityModel's layer, with 0.5f as its third
 * argument. m_5478_ gives every SCP173Entity the same texture.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.models.SCP173EntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SCP173EntityRenderer extends MobRenderer<SCP173Entity, SCP173EntityModel<SCP173Entity>> {

    public SCP173EntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SCP173EntityModel<>(ctx.m_174023_(SCP173EntityModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SCP173Entity entity) {
        // The path follows the textures/entities/<id>.png form the tests check; a new location is
        // made on each call.
        return new ResourceLocation("scp_origin", "textures/entities/scp_173.png");
    }
}

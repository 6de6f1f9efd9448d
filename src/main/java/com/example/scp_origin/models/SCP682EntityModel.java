/*
 * Model for SCP682Entity built from a single part named body that holds two cubes. m_6973_ leaves
 * every part as built. m_142109_ returns the root that the renderer bakes from LAYER_LOCATION.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP682Entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder geometry: a long, low body with a head; it has no pose to set.
 */
public class SCP682EntityModel<T extends SCP682Entity> extends HierarchicalModel<T> {
    /**
     * The renderer bakes this model from this location, and the layer registry needs a definition
     * under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scp_origin", "scp_682"), "main");
    /**
     * The root is kept for m_142109_; no child is kept, since nothing is posed.
     */
    private final ModelPart root;

    public SCP682EntityModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The first cube is 20 wide, 14 high and 32 long, spanning z -16 to 16. The second is 12
        // by 10 by 14, from z -30 to -16, so it meets the first cube's front face.
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-10, -14, -16, 20, 14, 32).m_171481_(-6, -14, -30, 12, 10, 14), PartPose.m_171419_(0, 24, 0));
        // A 128 by 128 texture, twice the other models' size, must match the texture
        // SCP682EntityRenderer names.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Left empty, so the body keeps the pose given in createBodyLayer on every frame.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}

package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP682Entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder geometry: a long, low body with a head and a tail; the head follows the look.
 */
public class SCP682EntityModel<T extends SCP682Entity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scp_origin", "scp_682"), "main");
    private final ModelPart root;
    private final ModelPart head;

    public SCP682EntityModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("body").m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition body = mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-10, -14, -16, 20, 14, 32), PartPose.m_171419_(0, 14, 0));
        body.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-6, -6, -14, 12, 10, 14), PartPose.m_171419_(0, -8, -16));
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171481_(-3, -3, 0, 6, 6, 30), PartPose.m_171419_(0, -8, 16));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
    }
}

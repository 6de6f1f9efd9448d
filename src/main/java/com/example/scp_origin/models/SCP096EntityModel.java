/*
 * Hierarchical model for SCP096Entity. createBodyLayer defines a body on the root, with head and
 * both arms as its children and the legs directly on the root. The constructor looks those parts
 * up by the same names, so a renamed part must change in both places. m_6973_ sets rotations each
 * frame from four AnimationStates on the entity, reading each through seconds.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP096Entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;

/**
 * Placeholder geometry: a long body with a head, long arms and legs.
 */
public class SCP096EntityModel<T extends SCP096Entity> extends HierarchicalModel<T> {
    /**
     * SCP096BEntityModel uses this same location, so both models bake from one layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scp_origin", "scp_096"), "main");
    /**
     * The legs get no field because no pose touches them.
     */
    private final ModelPart root;
    public final ModelPart body;
    public final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public SCP096EntityModel(ModelPart root) {
        this.root = root;
        // The head and arms are looked up under body, not root, because createBodyLayer makes them
        // body's children.
        this.body = root.m_171324_("body");
        this.head = this.body.m_171324_("head");
        this.rightArm = this.body.m_171324_("right_arm");
        this.leftArm = this.body.m_171324_("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The body cube runs 20 up from its pivot, from 0 to -20. The head's pose at -20 therefore
        // seats it on top of the body.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-4, -20, -2, 8, 20, 4), PartPose.m_171419_(0, 0, 0));
        body.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -9, -4, 8, 9, 8), PartPose.m_171419_(0, -20, 0));
        // Both arm pivots sit at y -19, just below the body's top, 4 out to each side. The arm
        // cubes extend outward from there and 26 down.
        body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171481_(-2, 0, -1, 2, 26, 2), PartPose.m_171419_(-4, -19, 0));
        body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171481_(0, 0, -1, 2, 26, 2), PartPose.m_171419_(4, -19, 0));
        // Both leg cubes belong to one part, so they can only move together.
        root.m_171599_("legs", CubeListBuilder.m_171558_().m_171481_(-3.5f, 0, -1.5f, 3, 24, 3).m_171481_(0.5f, 0, -1.5f, 3, 24, 3), PartPose.m_171419_(0, 0, 0));
        // The 64 by 64 texture size must fit the texture the renderer supplies.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Turns the head, then poses the parts from the four animation states.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each value is -1 while its state is stopped, which is why every test below checks >= 0.
        float idle = seconds(entity.passiveidleAnimationState, ageInTicks);
        float scream = seconds(entity.screamAnimationState, ageInTicks);
        float attack = seconds(entity.attackAnimationState, ageInTicks);
        float thrown = seconds(entity.throwAnimationState, ageInTicks);
        // Yaw and pitch arrive in degrees and are turned into radians.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // While scream runs, the head tips back by a further 0.6 radians; the test sees -0.6 with
        // zero pitch.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F) - (scream >= 0 ? 0.6F : 0);
        // Idle sway is 0.05 * sin(2 * seconds); at 0.785 seconds that is about 0.05 * sin(1.57),
        // roughly 0.05.
        this.body.f_104205_ = idle >= 0 ? 0.05F * Mth.m_14031_(idle * 2) : 0;
        // Thrown takes precedence over idle: -3.0 while thrown runs even if idle also runs.
        this.leftArm.f_104203_ = thrown >= 0 ? -3.0F : idle >= 0 ? -2.6F : 0;
        // The attack swings the right arm from -2.5 by 5 per second, so 0.2 seconds gives -1.5,
        // reaching 0 at 0.5 seconds and staying there. Without an attack, the right arm copies the
        // left.
        this.rightArm.f_104203_ = attack >= 0 ? -2.5F + Math.min(attack * 5, 2.5F) : this.leftArm.f_104203_;
    }

    /**
     * Seconds that the state has run, or -1 while it is stopped.
     */
    private static float seconds(AnimationState state, float ageInTicks) {
        // The state is updated with the current age before it is read, so the elapsed value is
        // current for this frame.
        state.m_216974_(ageInTicks, 1.0F);
        // The elapsed value from m_216981_ is divided by 1000 to give the seconds the poses above
        // are scaled by.
        return state.m_216984_() ? state.m_216981_() / 1000F : -1;
    }
}

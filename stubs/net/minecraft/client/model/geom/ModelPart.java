// Stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    public void m_171322_(PartPose pose) {
        f_104200_ = pose.x(); f_104201_ = pose.y(); f_104202_ = pose.z();
        f_104203_ = pose.xRot(); f_104204_ = pose.yRot(); f_104205_ = pose.zRot();
    }
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        poseStack.m_85850_().m_85861_().rotateZYX(f_104205_, f_104204_, f_104203_);
    }
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        poseStack.m_85836_();
        m_104299_(poseStack);
        Matrix4f matrix = poseStack.m_85850_().m_85861_();
        // Each cube emits its 8 corners with zero UVs and an upward normal, unlike Minecraft,
        // which emits 4 vertices per face with real texture coordinates and face normals.
        for (float[] c : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector4f v = matrix.transform(new Vector4f(c[0] + (corner & 1) * c[3], c[1] + (corner >> 1 & 1) * c[4], c[2] + (corner >> 2) * c[5], 16).div(16));
                consumer.m_5954_(v.x, v.y, v.z, r, g, b, a, 0, 0, overlay, light, 0, 1, 0);
            }
        }
        for (ModelPart child : children.values()) child.m_104301_(poseStack, consumer, light, overlay, r, g, b, a);
        poseStack.m_85849_();
    }
}

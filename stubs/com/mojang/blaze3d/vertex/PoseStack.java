// Stand-in.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;
import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Pose(new Matrix4f())); }
    public void m_85837_(double x, double y, double z) { m_85850_().pose.translate((float) x, (float) y, (float) z); }
    public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); }
    public void m_85845_(Quaternion rotation) { m_85850_().pose.rotate(rotation.rotation); }
    public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().pose))); }
    public void m_85849_() { poses.pop(); }
    public Pose m_85850_() { return poses.peek(); }
    /**
     * Pose here holds only the pose matrix, unlike Minecraft's, which also carries a normal matrix
     * alongside it.
     */
    public record Pose(Matrix4f pose) {
        public Matrix4f m_85861_() { return pose; }
    }
}

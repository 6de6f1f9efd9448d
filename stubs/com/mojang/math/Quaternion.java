// Stand-in.
package com.mojang.math;

import org.joml.*;

public class Quaternion {
    public final Quaternionf rotation;
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        rotation = new Quaternionf().rotationAxis(degrees ? (float) java.lang.Math.toRadians(angle) : angle, axis.x, axis.y, axis.z);
    }
}

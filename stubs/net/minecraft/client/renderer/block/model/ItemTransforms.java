// Stand-in.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    /**
     * Only HEAD exists here.
     */
    public enum TransformType { HEAD }
}

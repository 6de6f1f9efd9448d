// Stand-in.
package net.minecraft.client.resources.model;

/**
 * Declares none of the real methods.
 */
public interface BakedModel {
}

/*
 * Keeps one static list that registerEffect appends to and getRegisteredEffects returns as it is.
 */
package com.example.scp_origin.shader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps the locations of the registered post effects.
 */
public class PostEffectRegistry {

    private static final List<ResourceLocation> EFFECTS = new ArrayList<>();

    public static void registerEffect(ResourceLocation location) {
        // Duplicates are kept, and the list keeps the order of registration.
        EFFECTS.add(location);
    }

    public static List<ResourceLocation> getRegisteredEffects() {
        // The live list is returned, so callers see later additions and can change it.
        return EFFECTS;
    }
}

package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP096BEntity;

import net.minecraft.client.model.geom.ModelPart;

/**
 * SCP-096's model on the B variant; it shares SCP096EntityModel's layer.
 */
public class SCP096BEntityModel<T extends SCP096BEntity> extends SCP096EntityModel<T> {

    public SCP096BEntityModel(ModelPart root) {
        super(root);
    }
}

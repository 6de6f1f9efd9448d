// Stand-in.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { QUADS }
    /**
     * Holds a name, no elements.
     */
    private final String name;
    public VertexFormat(String name) { this.name = name; }
    public String toString() { return name; }
}

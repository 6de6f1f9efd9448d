// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
    public final Block block;

    public BlockState(Block block) { this.block = block; }
}

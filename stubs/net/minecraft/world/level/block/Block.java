// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    private final BlockState defaultState = new BlockState();
    public BlockState m_49966_() { return defaultState; }
    public final Item item = new Item(new Item.Properties());
}

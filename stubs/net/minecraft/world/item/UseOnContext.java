// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    public UseOnContext(Player player, InteractionHand hand, BlockPos pos) { this.player = player; this.hand = hand; this.pos = pos; }
    public Level m_43725_() { return player.f_19853_; }
    /**
     * Rereads the hand; the real context stores the stack once.
     */
    public ItemStack m_43722_() { return player.m_21120_(hand); }
    public BlockPos m_8083_() { return pos; }
}

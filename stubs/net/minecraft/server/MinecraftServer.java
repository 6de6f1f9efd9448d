// Stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    private final Commands commands = new Commands();
    public Commands m_129892_() { return commands; }
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        levels.forEach(ServerLevel::tick);
        // Only END is posted here; Forge also posts START before the levels tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}

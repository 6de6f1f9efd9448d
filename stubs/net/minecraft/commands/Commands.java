// Stand-in.
package net.minecraft.commands;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;

public class Commands {
    public final List<String> recorded = new ArrayList<>();
    public int m_230957_(CommandSourceStack source, String command) {
        recorded.add(command);
        String[] words = command.split(" ");
        // Runs only /stopsound @s * id; other commands are recorded.
        if (words.length == 4 && words[0].equals("/stopsound") && words[1].equals("@s") && words[2].equals("*"))
            Minecraft.m_91087_().m_91106_().m_120386_(new ResourceLocation(words[3]), null);
        return 1;
    }
}

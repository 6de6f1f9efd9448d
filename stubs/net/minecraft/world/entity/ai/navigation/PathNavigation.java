// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speedModifier;
    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean m_5624_(Entity target, double speedModifier) { this.target = target; this.speedModifier = speedModifier; return true; }
    public void m_26573_() { target = null; }
    /**
     * Steps straight at the target; Minecraft's navigation follows a computed path around blocks.
     */
    public void m_7638_() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(mob.m_21133_(Attributes.f_22279_) * speedModifier, Math.max(distance - 1, 0));
        if (step > 0) mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
    }
}

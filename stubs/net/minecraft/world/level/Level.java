// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    public Level(boolean clientSide, MinecraftServer server) { f_46443_ = clientSide; this.server = server; }
    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer m_7654_() { return server; }
    public long m_46467_() { return gameTime; }
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }
    /**
     * Calls the entity's handler directly; Minecraft's server level sends the status to clients
     * instead.
     */
    public void m_7605_(Entity entity, byte status) { entity.m_7822_(status); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public List<Player> m_6907_() { return m_6443_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true); }
    public Player m_45946_(TargetingConditions conditions, LivingEntity entity) {
        return m_6907_().stream().filter(p -> conditions.m_26885_(entity, p)).min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }
    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities)) {
            if (e.m_213877_()) continue;
            e.m_8119_();
            if (e.m_20202_() != null) e.m_20202_().m_7332_(e);
        }
        entities.removeIf(Entity::m_213877_);
    }
}

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.items.ModItems;
import com.example.scp_origin.misc.CustomInternalShaders;
import com.example.scp_origin.shader.PostEffectRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's part, done on the stand-in: loads the mod as FML does on a client, then plays a short scene. */
public class HostExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        System.out.println("1. The mod loads: " + ModLoader.mods);
        ForgeRegistries.ITEMS.getEntries().forEach(e -> System.out.println("   item " + e.getKey() + ", tab " + e.getValue().m_41471_()));
        ForgeRegistries.ENTITY_TYPES.getEntries().forEach(e -> System.out.println("   entity type " + e.getKey() + ", attributes " + DefaultAttributes.m_22297_(e.getValue())));
        ForgeRegistries.SOUND_EVENTS.getEntries().forEach(e -> System.out.println("   sound " + e.getKey()));
        System.out.println("   renderers for " + ModLoader.renderers.renderers.keySet() + ", layers " + ModLoader.layers.layers.keySet());
        System.out.println("   core shader " + CustomInternalShaders.getRenderTypeShyGuyShader().m_173365_() + ", post effects " + PostEffectRegistry.getRegisteredEffects());

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player steve = new Player(level);
        level.m_7967_(steve);
        steve.m_6034_(0.5, 0, 12.5);
        System.out.println("2. A player uses each spawn egg:");
        int x = -20;
        for (var egg : List.of(ModItems.SCP173_SPAWN_EGG, ModItems.SCP682_SPAWN_EGG, ModItems.SCP096_SPAWN_EGG)) {
            steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg.get()));
            egg.get().m_6225_(new UseOnContext(steve, InteractionHand.MAIN_HAND, new BlockPos(x, -1, 0)));
            x += 20;
        }
        for (Mob mob : level.m_45976_(Mob.class, new AABB(-100, -100, -100, 100, 100, 100)))
            System.out.println("   " + mob + ", health " + mob.m_21223_());
        SCP096Entity shyGuy = level.m_45976_(SCP096Entity.class, new AABB(-100, -100, -100, 100, 100, 100)).get(0);

        System.out.println("3. The player stares at SCP-096:");
        lookAt(steve, shyGuy);
        for (int tick = 1; steve.m_6084_() && tick <= 600; tick++) {
            server.m_5705_(() -> true);
            if (tick % 10 == 0 || !steve.m_6084_())
                System.out.printf("   tick %d: scream %s, angry %s, attacking %s, throw %s, at %s; player health %.1f%s%n", tick, shyGuy.getScream(), shyGuy.getAngry(),
                        shyGuy.getAttacking(), shyGuy.getThrow(), shyGuy.m_20182_(), steve.m_21223_(), steve.m_20202_() == shyGuy ? " (held)" : "");
        }

        System.out.println("4. A second player bags SCP-096:");
        Player alex = new Player(level);
        level.m_7967_(alex);
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PAPER_BAG.get(), 2));
        System.out.println("   paper bag: " + shyGuy.m_6096_(alex, InteractionHand.MAIN_HAND) + ", bagged " + shyGuy.getBagged() + ", bags left " + alex.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        System.out.println("   second bag: " + shyGuy.m_6096_(alex, InteractionHand.MAIN_HAND));
        CompoundTag tag = shyGuy.m_20240_(new CompoundTag());
        SCP096Entity loaded = ModEntityTypes.SCP_096.get().m_20615_(level);
        loaded.m_20258_(tag);
        System.out.println("   saved as " + tag + ", loaded again: bagged " + loaded.getBagged());
        alex.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        System.out.println("   empty hand: " + loaded.m_6096_(alex, InteractionHand.MAIN_HAND) + ", bagged " + loaded.getBagged() + ", bags given back " + alex.inventory.size());

        System.out.println("5. On a client level:");
        Minecraft minecraft = Minecraft.m_91087_();
        Level client = new Level(true, null);
        minecraft.f_91073_ = client;
        SCP096Entity calm = ModEntityTypes.SCP_096.get().m_20615_(client);
        client.m_7967_(calm);
        for (int tick = 0; tick < 3; tick++) minecraft.m_91398_();
        minecraft.m_91106_().playing.forEach(s -> System.out.println("   playing " + s.m_7904_()));
        for (var entry : ModLoader.renderers.renderers.entrySet()) {
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) entry.getValue().m_174009_(ModLoader.context());
            Entity entity = entry.getKey().m_20615_(client);
            render(renderer, entity);
            if (entity instanceof SCP096Entity bagged) {
                bagged.setBagged(true);
                render(renderer, bagged);
            }
        }
    }

    static void lookAt(LivingEntity viewer, Entity target) {
        double dx = target.m_20185_() - viewer.m_20185_(), dy = target.m_20188_() - viewer.m_20188_(), dz = target.m_20189_() - viewer.m_20189_();
        viewer.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        viewer.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    static void render(EntityRenderer<Entity> renderer, Entity entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        renderer.m_7392_(entity, 0, 0, new PoseStack(), buffers, 15728880);
        System.out.println("   " + renderer.getClass().getSimpleName() + " drew " + entity.m_6095_() + (entity instanceof SCP096Entity s && s.getBagged() ? " (bagged)" : "") + ": " + buffers.drawn);
    }
}

/*
 * Loads the mod for the client dist, then plays a scripted scene through the registered content
 * and prints each step with say. It lists the registries, spawns three mobs from spawn eggs on a
 * server level, and ticks the server while a player faces the third mob. It then bags that mob,
 * saves it to a CompoundTag, loads it into a fresh entity and unbags it. Last, it builds a client
 * level, ticks the client and draws one entity of each registered renderer through render. lookAt
 * and render are public because the tests call them too.
 */
package host;

import com.example.scp_origin.Init.*;
import com.example.scp_origin.entities.*;
import com.example.scp_origin.items.*;
import com.example.scp_origin.misc.*;
import com.example.scp_origin.shader.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

/** The host's part, done on the stand-in: loads the mod as FML does on a client, then plays a short scene. */
public class HostExample {
    public static void main(String[] args) throws Exception {
        // Loading runs first, so the registries and RegistryObject gets below already have their
        // entries.
        ModLoader.load(Dist.CLIENT);
        say("1. The mod loads: " + ModLoader.mods);
        ForgeRegistries.ITEMS.getEntries().forEach(e -> say("   item " + e.getKey() + ", tab " + e.getValue().m_41471_()));
        ForgeRegistries.ENTITY_TYPES.getEntries().forEach(e -> say("   entity " + e.getKey() + ", attributes " + DefaultAttributes.m_22297_(e.getValue())));
        say("   sounds " + List.of(ModSounds.SCREAM.get(), ModSounds.CRY.get(), ModSounds.ANGRY.get()) + "\n   renderers for " + ModLoader.renderers.renderers.keySet() + "\n   layers "
                + ModLoader.layers.layers.keySet() + "\n   core shader " + CustomInternalShaders.getRenderTypeShyGuyShader().m_173365_() + ", post effects " + PostEffectRegistry.getRegisteredEffects());

        say("2. On a server level, a player uses each spawn egg:");
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player steve = new Player(level);
        level.m_7967_(steve);
        steve.m_6034_(0.5, 0, 12.5);
        // x places each egg 20 blocks apart: BlockPos(0, -1, 0), then (20, -1, 0), then (40, -1,
        // 0).
        int x = 0;
        for (var egg : List.of(ModItems.SCP173_SPAWN_EGG, ModItems.SCP682_SPAWN_EGG, ModItems.SCP096_SPAWN_EGG)) {
            steve.m_21008_(MAIN_HAND, new ItemStack(egg.get()));
            egg.get().m_6225_(new UseOnContext(steve, MAIN_HAND, new BlockPos(x++ * 20, -1, 0)));
        }
        // The search box is the player's box grown by 100, which reaches all three spawn points.
        // The Mob filter leaves the player out, and index 2 is taken as the mob from the third
        // egg; the cast throws if the level's order differs.
        List<Mob> mobs = level.m_45976_(Mob.class, steve.m_20191_().m_82400_(100));
        mobs.forEach(mob -> say("   " + mob + ", health " + mob.m_21223_()));
        SCP096Entity shyGuy = (SCP096Entity) mobs.get(2);

        say("3. The player stares at SCP-096:");
        lookAt(steve, shyGuy);
        // The loop ends after 600 ticks or on the first tick on which the player no longer passes
        // m_6084_, whichever comes first.
        for (int tick = 1; steve.m_6084_() && tick <= 600; tick++) {
            server.m_5705_(() -> true);
            // Prints every tenth tick, plus the tick on which the player stops passing m_6084_, so
            // the last state is always shown.
            if (tick % 10 == 0 || !steve.m_6084_())
                say("   tick " + tick + ": scream " + shyGuy.getScream() + ", angry " + shyGuy.getAngry() + ", attacking " + shyGuy.getAttacking() + ", throw "
                        + shyGuy.getThrow() + ", at " + shyGuy.m_20182_() + "; player health " + steve.m_21223_() + (steve.m_20202_() == shyGuy ? ", held" : ""));
        }

        say("4. A second player bags SCP-096:");
        Player alex = new Player(level);
        // Two bags let the second m_6096_ call show the result on an entity that is already
        // bagged, and the count printed afterwards shows how many were used.
        alex.m_21008_(MAIN_HAND, new ItemStack(ModItems.PAPER_BAG.get(), 2));
        say("   paper bag: " + shyGuy.m_6096_(alex, MAIN_HAND) + ", bagged " + shyGuy.getBagged() + ", a second bag: " + shyGuy.m_6096_(alex, MAIN_HAND)
                + ", bags left " + alex.m_21120_(MAIN_HAND).m_41613_());
        // The save and load round trip shows that the bagged flag survives in the tag.
        CompoundTag tag = shyGuy.m_20240_(new CompoundTag());
        SCP096Entity loaded = ModEntityTypes.SCP_096.get().m_20615_(level);
        loaded.m_20258_(tag);
        say("   saved as " + tag + ", loaded again: bagged " + loaded.getBagged());
        // With an empty main hand, m_6096_ is tried on the loaded copy, and the inventory size
        // afterwards shows whether a bag came back.
        alex.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        say("   empty hand: " + loaded.m_6096_(alex, MAIN_HAND) + ", bagged " + loaded.getBagged() + ", bags given back " + alex.inventory.size());

        say("5. On a client level:");
        Minecraft minecraft = Minecraft.m_91087_();
        // The client level is put on the Minecraft instance before the client ticks, so those
        // ticks have a level and an SCP-096 to act on.
        minecraft.f_91073_ = new Level(true, null);
        minecraft.f_91073_.m_7967_(ModEntityTypes.SCP_096.get().m_20615_(minecraft.f_91073_));
        // Three client ticks; the sounds that are playing afterwards are then listed.
        for (int tick = 0; tick < 3; tick++) minecraft.m_91398_();
        minecraft.m_91106_().playing.forEach(s -> say("   playing " + s.m_7904_()));
        for (var entry : ModLoader.renderers.renderers.entrySet()) {
            // The unchecked cast lets render take each renderer as EntityRenderer<Entity>,
            // whatever entity type it was built for.
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) entry.getValue().m_174009_(ModLoader.context());
            Entity entity = entry.getKey().m_20615_(minecraft.f_91073_);
            say("   " + renderer.getClass().getSimpleName() + " drew " + entity + ": " + render(renderer, entity));
            // A bagged SCP096Entity is drawn a second time, so its output can be set beside the
            // unbagged one.
            if (entity instanceof SCP096Entity bagged) {
                bagged.setBagged(true);
                say("   and bagged: " + render(renderer, bagged));
            }
        }
    }

    static void say(String line) {
        System.out.println(line);
    }

    /** Turns the viewer to look at the target's eyes. */
    public static void lookAt(Entity viewer, Entity target) {
        // Horizontal offsets use m_20185_ and m_20189_, and the vertical one uses m_20188_ on both
        // entities.
        double dx = target.m_20185_() - viewer.m_20185_(), dy = target.m_20188_() - viewer.m_20188_(), dz = target.m_20189_() - viewer.m_20189_();
        // Yaw is atan2(dz, dx) in degrees minus 90. A target straight ahead on +z (dx 0, dz 5)
        // gives 90 - 90 = 0; the scene's target 12.5 blocks toward -z gives -90 - 90 = -180.
        viewer.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        // Pitch is the negated elevation angle over the horizontal distance, so a target above (dy
        // > 0) gives a negative pitch, and dy 0 gives 0.
        viewer.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    /** Each render type that the renderer asked for to draw the entity, and how many vertices went into it. */
    public static Map<RenderType, Integer> render(EntityRenderer<? super Entity> renderer, Entity entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // A fresh PoseStack and a fresh buffer source per call keep each result limited to this
        // one draw.
        renderer.m_7392_(entity, 0, 0, new PoseStack(), buffers, 15728880);
        // drawn is filled by the renderer's buffer requests during m_7392_.
        return buffers.drawn;
    }
}

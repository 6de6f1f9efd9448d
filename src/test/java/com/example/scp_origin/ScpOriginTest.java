/*
 * JUnit tests that drive the mod through the same loader, server and client objects as
 * HostExample. Each test gets fresh server, level and client fields. load reloads the mod, resets
 * the state that the shared Minecraft instance and ClientEvents keep between tests, and places a
 * player at z 12 and an SCP096Entity at z 0. ticks advances the server, sounds counts playing
 * sounds by location, and drawn lists the render types a renderer asks for.
 */
package com.example.scp_origin;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Init.*;
import com.example.scp_origin.entities.*;
import com.example.scp_origin.events.*;
import com.example.scp_origin.items.*;
import com.example.scp_origin.misc.*;
import com.example.scp_origin.models.*;
import com.example.scp_origin.renderer.*;
import com.example.scp_origin.shader.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import host.HostExample;
import org.junit.jupiter.api.*;

class ScpOriginTest {
    /**
     * m_91087_ returns one instance for every test, so load has to reset what it holds.
     */
    final Minecraft minecraft = Minecraft.m_91087_();
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final Level client = new Level(true, null);
    Player player;
    SCP096Entity shyGuy;

    @BeforeEach
    void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
        // Playing sounds and both ClientEvents maps would otherwise carry over from the previous
        // test.
        minecraft.m_91106_().playing.clear();
        // AMBIENT starts at 1 in each test; aCalmOneCriesAndAnAngryOneRages sets it to 0 and
        // expects nothing to play after that.
        minecraft.f_91066_.m_92149_(SoundSource.AMBIENT, 1);
        ClientEvents.SHY_GUY_CRY_MAP.clear();
        ClientEvents.SHY_GUY_ANGRY_MAP.clear();
        // The player at z 12 and the SCP096Entity at z 0 stand 12 blocks apart on one line.
        player = add(level, new Player(level), 12);
        shyGuy = shyGuy(level, 0);
    }

    static <T extends Entity> T add(Level level, T entity, double z) {
        // x 0.5 puts each entity in the middle of its block column.
        entity.m_6034_(0.5, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    static SCP096Entity shyGuy(Level level, double z) {
        return add(level, ModEntityTypes.SCP_096.get().m_20615_(level), z);
    }

    void ticks(int n) {
        // Each call is one server tick, with a condition that always returns true.
        for (int i = 0; i < n; i++) server.m_5705_(() -> true);
    }

    long sounds(SoundEvent sound) {
        // Sounds are matched by location, so the same sound from several entities adds up.
        return minecraft.m_91106_().playing.stream().filter(s -> s.m_7904_().equals(sound.m_11660_())).count();
    }

    static String drawn(EntityRenderer<? super Entity> renderer, Entity entity) {
        // Only the render type keys are kept, as the map's string form, which the asserts compare
        // against text.
        return HostExample.render(renderer, entity).keySet().toString();
    }

    @Test
    void loadingRegistersEverythingAndRunsQueuedWorkOnTime() {
        // Four items: the three spawn eggs and the paper bag.
        assertEquals(4, ForgeRegistries.ITEMS.getEntries().size());
        assertEquals(40, shyGuy.m_21133_(Attributes.f_22281_));
        assertEquals("scp_origin:scp_096_cry", ModSounds.CRY.get().toString());
        assertEquals(3, ForgeRegistries.SOUND_EVENTS.getEntries().size());
        assertEquals(3, ModLoader.renderers.renderers.size());
        assertEquals(3, ModLoader.layers.layers.size());
        assertEquals("scp_origin:rendertype_shyguy", CustomInternalShaders.getRenderTypeShyGuyShader().m_173365_());
        assertEquals(List.of(ClientEvents.SHYGUY_SHADER), PostEffectRegistry.getRegisteredEffects());
        int[] runs = {0};
        // Queued with 3, the work has not run after two ticks and runs on the third, matching the
        // count-down-then-check in tick.
        Scp_origin.queueServerWork(3, () -> runs[0]++);
        ticks(2);
        assertEquals(0, runs[0]);
        ticks(1);
        assertEquals(1, runs[0]);
    }

    @Test
    void eachSpawnEggSpawnsItsMob() {
        for (var egg : List.of(ModItems.SCP173_SPAWN_EGG, ModItems.SCP682_SPAWN_EGG, ModItems.SCP096_SPAWN_EGG)) {
            player.m_21008_(MAIN_HAND, new ItemStack(egg.get()));
            // All three eggs are used on the same block.
            assertEquals(InteractionResult.CONSUME, egg.get().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockPos(0, -1, 40))));
        }
        // The player and the SCP096Entity from load come first in the level's list, so 2 to 5 are
        // the three spawned mobs.
        List<Entity> spawned = level.m_45976_(Entity.class, player.m_20191_().m_82400_(100)).subList(2, 5);
        // Splitting at # drops the part of each string that differs from entity to entity.
        assertEquals("[scp_origin:scp_173, scp_origin:scp_682, scp_origin:scp_096]", spawned.stream().map(e -> e.toString().split("#")[0]).toList().toString());
        assertEquals(1500, ((SCP096Entity) spawned.get(2)).m_21223_());
    }

    @Test
    void aStareMakesItScreamThenTurnAngry() {
        HostExample.lookAt(player, shyGuy);
        // One tick after the look the scream starts, and f_22279_ drops to 0.
        ticks(1);
        assertTrue(shyGuy.getScream());
        assertEquals(0, shyGuy.m_21133_(Attributes.f_22279_));
        // 1 + 178 ticks is not yet angry; anger comes on the 180th tick, when the scream ends and
        // f_22279_ becomes 0.5.
        ticks(178);
        assertFalse(shyGuy.getAngry());
        ticks(1);
        assertTrue(shyGuy.getAngry());
        assertFalse(shyGuy.getScream());
        assertEquals(0.5, shyGuy.m_21133_(Attributes.f_22279_));
    }

    @Test
    void aBaggedOneOrOneNobodyLooksAtStaysCalm() {
        ticks(5);
        // Bagged before the look, so the look that makes it scream in the test above does nothing.
        shyGuy.setBagged(true);
        HostExample.lookAt(player, shyGuy);
        ticks(5);
        assertFalse(shyGuy.getScream() || shyGuy.getAngry());
    }

    @Test
    void anAngryOneThrowsThenSwipes() {
        // Health raised to 400 so the hits below can be counted without killing the player.
        player.m_21051_(Attributes.f_22276_).m_22100_(400);
        player.m_21153_(400);
        // A raised shield in the off hand lets the test see the throw lower it and put it on
        // cooldown.
        player.m_21008_(OFF_HAND, new ItemStack(Items.f_42740_));
        player.m_6672_(OFF_HAND);
        player.m_20260_(true);
        // The mob starts 1.5 blocks from the player and is made angry with the player as target,
        // so the fight begins at once.
        shyGuy.m_6034_(0.5, 0, 10.5);
        shyGuy.setAngry(true);
        shyGuy.m_6710_(player);
        ticks(2);
        // After two ticks the player is held: m_20202_ is the mob, m_6144_ is false, and the
        // shield is lowered and on cooldown.
        assertTrue(shyGuy.getThrow());
        assertSame(shyGuy, player.m_20202_());
        assertFalse(player.m_6144_());
        assertFalse(player.m_21254_());
        assertTrue(player.m_36335_().m_41519_(Items.f_42740_));
        // Still held after 33 ticks, released on the 34th.
        ticks(31);
        assertSame(shyGuy, player.m_20202_());
        ticks(1);
        assertNull(player.m_20202_());
        // No damage for 6 more ticks, then one hit of 50 takes 400 to 350.
        ticks(6);
        assertEquals(400, player.m_21223_());
        ticks(1);
        assertEquals(350, player.m_21223_());
        // The local player is set so CameraShakeEvent has someone to shake.
        minecraft.f_91074_ = player;
        player.m_6034_(0.5, 0, 12); // the stand-in has no gravity: the thrown player lands
        // Eleven ticks later the mob is attacking and two more hits of 40 and 20 have landed.
        ticks(11);
        assertTrue(shyGuy.getAttacking());
        assertEquals(350 - 40 - 20, player.m_21223_());
        // Angles of 0 and 0 come back changed, so a shake is running for this player.
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0, 0);
        MinecraftForge.EVENT_BUS.post(angles);
        assertNotEquals(0, angles.getYaw());
    }

    @Test
    void damageIsCutCappedAndRateLimitedAndKillOrDeathStopTheThreeSounds() {
        // A 20-point hit takes only 12 from 1500.
        shyGuy.m_6469_(DamageSource.m_19370_(player), 20);
        assertEquals(1488, shyGuy.m_21223_());
        // Within the next 9 ticks a 200-point hit takes nothing, though m_5634_ still adds health.
        ticks(9);
        float health = shyGuy.m_21223_();
        shyGuy.m_6469_(DamageSource.m_19370_(player), 200);
        assertEquals(health, shyGuy.m_21223_());
        shyGuy.m_5634_(1);
        assertEquals(health + 1, shyGuy.m_21223_());
        // After one more tick a 200-point hit lands again but takes only 30.
        ticks(1);
        health = shyGuy.m_21223_();
        shyGuy.m_6469_(DamageSource.m_19370_(player), 200);
        assertEquals(health - 30, shyGuy.m_21223_());
        List<String> commands = server.m_129892_().recorded;
        List<String> stops = List.of("/stopsound @s * scp_origin:scp_096_cry", "/stopsound @s * scp_origin:shy_guy_angry", "/stopsound @s * scp_origin:shy_guy_scream");
        // The recorded commands are cleared, so the list holds only what the kill sends.
        commands.clear();
        // m_6074_ sends three stopsound commands in this order, and a second mob dying through
        // m_6667_ sends the same three again at indices 3 to 5.
        shyGuy.m_6074_();
        assertEquals(0, shyGuy.m_21223_());
        assertEquals(stops, commands);
        shyGuy(level, 0).m_6667_(DamageSource.m_19370_(player));
        assertEquals(stops, commands.subList(3, 6));
    }

    @Test
    void thePaperBagGoesOnOnceComesOffWithAnyOtherHandAndIsSaved() {
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.PAPER_BAG.get(), 2));
        // The first bag succeeds and the second gets PASS, so one bag of the two stays in hand.
        assertEquals(InteractionResult.SUCCESS, shyGuy.m_6096_(player, MAIN_HAND));
        assertEquals(InteractionResult.PASS, shyGuy.m_6096_(player, MAIN_HAND));
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41613_());
        SCP096Entity loaded = ModEntityTypes.SCP_096.get().m_20615_(level);
        // The bagged flag survives a save and load into a new entity.
        loaded.m_20258_(shyGuy.m_20240_(new CompoundTag()));
        assertTrue(loaded.getBagged());
        // An empty off hand takes the bag off and puts a paper bag in inventory slot 0; a second
        // try gets PASS.
        assertEquals(InteractionResult.SUCCESS, loaded.m_6096_(player, OFF_HAND));
        assertFalse(loaded.getBagged());
        assertTrue(player.inventory.get(0).m_150930_(ModItems.PAPER_BAG.get()));
        assertEquals(InteractionResult.PASS, loaded.m_6096_(player, OFF_HAND));
    }

    @Test
    void aCalmOneCriesAndAnAngryOneRages() {
        minecraft.f_91073_ = client;
        // Two client mobs, at z 0 and z 10; one client tick leaves one cry playing.
        SCP096Entity near = shyGuy(client, 0);
        shyGuy(client, 10);
        minecraft.m_91398_();
        assertEquals(1, sounds(ModSounds.CRY.get()));
        // After the near one is removed, one cry is still playing and the map holds one entry.
        near.m_142687_(Entity.RemovalReason.KILLED);
        minecraft.m_91398_();
        assertEquals(1, sounds(ModSounds.CRY.get()));
        assertEquals(1, ClientEvents.SHY_GUY_CRY_MAP.size());
        // The look at the server mob stops the cry within a tick, and 180 ticks later one angry
        // sound plays.
        HostExample.lookAt(player, shyGuy);
        ticks(1);
        assertEquals(0, sounds(ModSounds.CRY.get()));
        ticks(180);
        assertEquals(1, sounds(ModSounds.ANGRY.get()));
        // With AMBIENT at 0, a client tick plays nothing and empties the cry map.
        minecraft.f_91066_.m_92149_(SoundSource.AMBIENT, 0);
        minecraft.m_91106_().playing.clear();
        minecraft.m_91398_();
        assertEquals(0, minecraft.m_91106_().playing.size());
        assertTrue(ClientEvents.SHY_GUY_CRY_MAP.isEmpty());
    }

    @Test
    void entityEventsStartTheAnimationsAndRenderersDrawTheirLayers() {
        SCP096EntityModel<SCP096Entity> model = new SCP096EntityModel<>(ModLoader.context().m_174023_(SCP096EntityModel.LAYER_LOCATION));
        // Before any entity event the head has no extra pitch.
        model.m_6973_(shyGuy, 0, 0, 1, 0, 0);
        assertEquals(0, model.head.f_104203_);
        // Statuses 4, 5 and 6 sent through the level start the attack and throw states, and the
        // -0.6 after them shows that scream runs as well.
        for (byte status = 4; status <= 6; status++) level.m_7605_(shyGuy, status);
        assertTrue(shyGuy.attackAnimationState.m_216984_() && shyGuy.throwAnimationState.m_216984_());
        model.m_6973_(shyGuy, 0, 0, 2, 0, 0);
        assertEquals(-0.6F, model.head.f_104203_);
        // Every renderer's first buffer is entity_cutout_no_cull with a texture path built from
        // its entity id. SCP096's list ends with its eyes layer, and bagging appends the bag layer
        // after it.
        for (var entry : ModLoader.renderers.renderers.entrySet()) {
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) entry.getValue().m_174009_(ModLoader.context());
            Entity entity = entry.getKey().m_20615_(client);
            String drawn = drawn(renderer, entity);
            assertTrue(drawn.startsWith("[entity_cutout_no_cull[" + entry.getKey().toString().replace(":", ":textures/entities/") + ".png]"));
            if (entity instanceof SCP096Entity bagged) {
                assertTrue(drawn.endsWith(", eyes[scp_origin:textures/entities/scp_096_layer2.png]]"));
                bagged.setBagged(true);
                assertTrue(drawn(renderer, bagged).endsWith(drawn.replace("]]", "], entity_cutout_no_cull[scp_origin:textures/entities/scp_096_bag_layer.png]]")));
            }
        }
        // Even with a null render type, a bagged entity makes the layer request exactly one
        // buffer.
        var buffers = new MultiBufferSource.BufferSource();
        shyGuy.setBagged(true);
        new ShyGuyBagLayer(new SCP096EntityRenderer(ModLoader.context()), new BlockRenderDispatcher(), new ItemRenderer()) {
            public RenderType renderType() { return null; }
        }.m_6494_(new PoseStack(), buffers, 0, shyGuy, 0, 0, 0, 0, 0, 0);
        assertEquals(1, buffers.drawn.size());
    }
}

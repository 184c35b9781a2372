package net.evrarex.sao.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.io.InputStreamReader;
import java.util.List;

import net.arna.jcraft.api.registry.JStandTypeRegistry;
import net.arna.jcraft.api.registry.JStatusRegistry;
import net.arna.jcraft.api.stand.StandType;
import net.arna.jcraft.common.component.StandComponent;
import net.arna.jcraft.common.item.StandArrowItem;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.evrarex.sao.ger.StandShellEntity;
import net.evrarex.sao.registry.SAOEffects;
import net.evrarex.sao.ritual.ArrowRitual;
import net.evrarex.sao.ritual.RitualStates;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The host's part, as Fabric and the game would play it: starts the mod, joins a player holding Stand
 * Arrows to a server world and the same player to the client, and ticks them through the ritual.
 */
public final class Example {
    private static boolean started;

    public final class_3218 server = new class_3218();
    public final class_3222 player = new class_3222(server);
    public final class_746 local;

    /** Calls the entrypoints that fabric.mod.json names, once, as Fabric Loader does. */
    public static void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** A player with this Stand (null for none) and three Stand Arrows joins; the client sees it as its own. */
    public Example(StandType stand, int skin) {
        StandComponent component = JComponentPlatformUtils.getStandComponent(player);
        component.setType(stand);
        component.setSkin(skin);
        server.method_8649(player);
        class_310 mc = class_310.method_1551();
        mc.field_1687 = new class_638();
        local = new class_746(mc.field_1687);
        local.method_5838(player.method_5628());
        mc.field_1687.method_8649(local);
        mc.field_1724 = local;
        player.method_6122(class_1268.field_5808, new class_1799(new StandArrowItem(), 3));
        local.method_6122(class_1268.field_5808, new class_1799(new StandArrowItem(), 3));
    }

    /** Starts holding the arrow on both sides, as the arrow's mixin would (mixins aren't applied here). */
    public void hold() {
        player.method_6019(class_1268.field_5808);
        local.method_6019(class_1268.field_5808);
    }

    /** Lets go of the arrow on both sides. */
    public void letGo() {
        player.method_6021();
        local.method_6021();
    }

    /** Game ticks: each player's entity tick and post tick, then the client's. */
    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            player.method_5773();
            TickEvent.PLAYER_POST.invoker().tick(player);
            local.method_5773();
            TickEvent.PLAYER_POST.invoker().tick(local);
            ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
        }
    }

    /** Draws one HUD frame and returns what was drawn. */
    public List<String> hud() {
        class_332 graphics = new class_332(854, 480);
        ClientGuiEvent.RENDER_HUD.invoker().renderHud(graphics, 0f);
        return graphics.draws;
    }

    /** The name of the animation the local player's ritual layer plays, or "-". */
    public String animation() {
        for (var layer : PlayerAnimationAccess.getPlayerAnimLayer(local).layers.values()) {
            if (layer instanceof ModifierLayer<?> modifier && modifier.getAnimation() instanceof KeyframeAnimationPlayer playing) {
                return playing.getData().name();
            }
        }
        return "-";
    }

    /** The shell left in the server world, if any. */
    public StandShellEntity shell() {
        return server.entities.values().stream().filter(StandShellEntity.class::isInstance)
                .map(StandShellEntity.class::cast).findFirst().orElse(null);
    }

    private void play(String title, int letGoAt) {
        System.out.println("== " + title);
        hold();
        int last = -1;
        for (int tick = 1; tick <= 100 && (tick == 1 || ArrowRitual.isActive(player)); tick++) {
            if (tick == letGoAt) {
                letGo();
            }
            tick(1);
            int phase = RitualStates.phase(player);
            RitualStates.Entry client = RitualStates.client(local.method_5628());
            if (phase != last) {
                System.out.printf("tick %2d: server phase %d, client phase %d, animation %s, stand %s, standless %b, slowness %b,"
                        + " fever %b, shell stage %s, hud %s%n", tick, phase, client == null ? 0 : client.phase(), animation(),
                        JComponentPlatformUtils.getStandComponent(player).getType(), player.method_6059(JStatusRegistry.STANDLESS.get()),
                        player.method_6059(class_1294.field_5909), player.method_6059(SAOEffects.FEVER.get()),
                        shell() == null ? "-" : shell().getStage(), hud());
                last = phase;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        new Example(JStandTypeRegistry.GOLD_EXPERIENCE.get(), 2).play("A Gold Experience user takes the arrow", 0);
        new Example(null, 0).play("A player lets go of the arrow halfway through the pull", 12);
    }
}

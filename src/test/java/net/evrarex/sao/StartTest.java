/*
 * Runs start-up through Example.start() and checks its results in one test: the ids of an effect,
 * a particle and an entity type; a sounds.json entry and an .ogg file for each of four arrow
 * sounds; a ritual packet sent for the player that first sets and then clears that player's client
 * phase; and the renderer the dispatcher gives for the shell's type.
 */
package net.evrarex.sao;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.evrarex.sao.client.ShellRenderer;
import net.evrarex.sao.example.Example;
import net.evrarex.sao.network.RitualPacket;
import net.evrarex.sao.network.SAONetwork;
import net.evrarex.sao.registry.SAOEffects;
import net.evrarex.sao.registry.SAOEntities;
import net.evrarex.sao.registry.SAOParticles;
import net.evrarex.sao.registry.SAOSounds;
import net.evrarex.sao.ritual.RitualStates;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theEntrypointsRegisterEverythingAndJoinTheNetwork() throws Exception {
        Example.start();
        assertEquals(SAO.id("fever"), SAOEffects.FEVER.getId());
        assertEquals(SAO.id("menacing"), SAOParticles.MENACING.getId());
        assertEquals(SAO.id("stand_shell"), SAOEntities.SHELL.getId());
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/jcraft_sao/sounds.json"))).getAsJsonObject();
        for (var sound : List.of(SAOSounds.ARROW_HUM, SAOSounds.ARROW_BREATH, SAOSounds.ARROW_STAB, SAOSounds.ARROW_AWAKEN)) {
            String name = sound.getId().method_12832();
            // The sound's name is the failure message, so a failing check says which sound lacks
            // its entry or its file.
            assertTrue(sounds.has(name) && getClass().getResource("/assets/jcraft_sao/sounds/" + name + ".ogg") != null, name);
        }

        Example game = new Example(null, 0);
        int id = game.player.method_5628();
        SAONetwork.sendToTrackingAndSelf(game.player, new RitualPacket(id, RitualStates.AWAKEN));
        assertEquals(RitualStates.AWAKEN, RitualStates.client(id).phase());
        SAONetwork.sendToTrackingAndSelf(game.player, new RitualPacket(id, RitualStates.NONE));
        // Sending NONE leaves no client state for the id, so client(id) gives null rather than a
        // NONE phase.
        assertNull(RitualStates.client(id));
        // The shell's renderer is registered for its entity type.
        assertTrue(class_310.method_1551().method_1561().method_3953(SAOEntities.SHELL.get().method_5883(game.server)) instanceof ShellRenderer);
    }
}

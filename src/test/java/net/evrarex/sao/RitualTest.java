/*
 * Plays the arrow ritual end to end through the Example harness, whose entrypoints run once before
 * every test. The main test follows a Gold Experience user tick by tick. It checks server and
 * client phases, shell stage, movement lock, animations, HUD draws, camera, sounds and particles.
 * The other tests cover early endings (letting go, death, an unconsumed plunge, quitting), a
 * standless player who never starts, client state dropped on respawn and quit, and the fever.
 */
package net.evrarex.sao;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.common.PlayerEvent;

import java.util.List;

import net.arna.jcraft.api.registry.JStandTypeRegistry;
import net.arna.jcraft.api.registry.JStatusRegistry;
import net.arna.jcraft.common.util.JUtils;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.evrarex.sao.client.ClientRitual;
import net.evrarex.sao.example.Example;
import net.evrarex.sao.fever.Fever;
import net.evrarex.sao.registry.SAOEffects;
import net.evrarex.sao.registry.SAOParticles;
import net.evrarex.sao.registry.SAOSounds;
import net.evrarex.sao.ritual.ArrowRitual;
import net.evrarex.sao.ritual.RitualStates;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RitualTest {
    /**
     * The fake HUD records draws as strings: a texture id, or "fill", followed by numbers.
     */
    private static final String VIGNETTE = "jcraft_sao:textures/misc/fever_vignette.png";

    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    private static boolean standless(final class_1657 player) {
        return player.method_6059(JStatusRegistry.STANDLESS.get());
    }

    /**
     * Every aborted ritual must leave no active ritual, no standless status and no fever.
     */
    private static void assertAborted(final Example game) {
        assertFalse(ArrowRitual.isActive(game.player));
        assertFalse(standless(game.player));
        assertFalse(game.player.method_6059(SAOEffects.FEVER.get()));
    }

    @Test
    void aGoldExperienceUserGoesThroughTheWholeRitual() {
        Example game = new Example(JStandTypeRegistry.GOLD_EXPERIENCE.get(), 2);
        class_1657 player = game.player;
        // The client's use key is held down so the kneel can be checked to have released it.
        class_304 use = class_310.method_1551().field_1690.field_1904;
        use.method_23481(true);
        // Outside a ritual, both camera hooks add nothing.
        assertEquals(0f, ClientRitual.lookDown(0f));
        assertEquals(class_243.field_1353, ClientRitual.cameraOffset(0f));
        game.hold();
        // The checks put the start of PULL at tick 1, KNEEL at 26, AWAKEN at 51 and NONE at 71.
        for (int tick = 1; tick <= 71; tick++) {
            game.tick(1);
            int phase = RitualStates.phase(player);
            // The client is told each phase as it starts; the shell's stage follows it and is hollow at the end.
            assertEquals(phase, RitualStates.phase(game.local));
            // Tick 71 is the only checked tick where the phase is NONE, and there GerAwakening
            // writes HOLLOW (4) in place of the phase.
            assertEquals(tick == 71 ? 4 : phase, game.shell().getStage());
            // Only KNEEL and AWAKEN lock movement, and the lock must agree on server and client.
            boolean locked = phase == RitualStates.KNEEL || phase == RitualStates.AWAKEN;
            assertTrue(RitualStates.locksMovement(player) == locked && RitualStates.locksMovement(game.local) == locked);
            if (tick == 1 || tick == 25) {
                assertEquals(RitualStates.PULL, phase);
                assertTrue(standless(player));
                assertEquals("arrow_pull", game.animation());
            } else if (tick == 26) {
                assertEquals(RitualStates.KNEEL, phase);
                // The plunge took one of the three arrows, leaving 2.
                assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());
                assertTrue(player.method_6059(class_1294.field_5909) && standless(player));
                assertEquals("arrow_kneel", game.animation());
                // At the plunge a fill is drawn in b0102a, the same red as the fever effect's
                // colour.
                assertTrue(game.hud().stream().anyMatch(draw -> draw.startsWith("fill ") && draw.endsWith("b0102a")));
                // The kneel has released the use key and stopped the local player's item use.
                assertFalse(use.method_1434() || use.method_1436() || game.local.method_6115());
                assertEquals(35f, ClientRitual.lookDown(0f));
            } else if (tick == 32) {
                // Six ticks into the kneel, the camera sits 0.55 lower, the vignette is black at
                // alpha 0.7 and the debug line reports rodillas=1.00.
                assertEquals(-0.55, ClientRitual.cameraOffset(0f).field_1351, 1e-6);
                assertTrue(game.hud().contains(VIGNETTE + " 0.0 0.0 0.0 0.7"));
                assertTrue(ClientRitual.debug(0f).contains("rodillas=1.00"));
            } else if (tick == 51) {
                // At AWAKEN, standless is gone and the Stand is now Requiem, set by GerAwakening
                // at the plunge.
                assertEquals(RitualStates.AWAKEN, phase);
                assertFalse(standless(player));
                assertEquals(JStandTypeRegistry.GOLD_EXPERIENCE_REQUIEM.get(), JUtils.getStand(player).getStandType());
                assertEquals("arrow_rise", game.animation());
                assertTrue(game.hud().stream().anyMatch(draw -> draw.startsWith(VIGNETTE + " 0.56 0.42 0.84 ")));
            } else if (tick == 71) {
                assertEquals(RitualStates.NONE, phase);
                // The finished ritual leaves the fever, and the shell keeps skin 2 from the
                // constructor.
                assertTrue(player.method_6059(SAOEffects.FEVER.get()));
                assertEquals(2, game.shell().getSkin());
            }
        }
        // The server's recorded sounds must include all four ritual sounds.
        assertTrue(game.server.sounds.containsAll(List.of(SAOSounds.ARROW_HUM.get(), SAOSounds.ARROW_BREATH.get(),
                SAOSounds.ARROW_STAB.get(), SAOSounds.ARROW_AWAKEN.get())));
        assertTrue(game.server.particles.contains(SAOParticles.MENACING.get()));
        // An empty animation name stops the layer, so animation() falls back to "-".
        ClientRitual.playAnimation(player.method_5628(), "");
        assertEquals("-", game.animation());
    }

    @Test
    void lettingGoDuringThePullAbortsAndStopsTheAnimationAndAnotherStandLeavesNoShell() {
        // A Requiem user leaves no shell, since only Gold Experience does. Releasing after 10 pull
        // ticks ends everything on the next tick.
        Example game = new Example(JStandTypeRegistry.GOLD_EXPERIENCE_REQUIEM.get(), 0);
        game.hold();
        game.tick(10);
        game.letGo();
        game.tick(1);
        assertAborted(game);
        assertEquals("-", game.animation());
        assertNull(game.shell());
    }

    @Test
    void deathAbortsAndAStandlessPlayerNeverStarts() {
        Example game = new Example(null, 0);
        game.hold();
        game.tick(30);
        // Health 0 mid-ritual counts as death, so the next tick aborts.
        game.player.method_6033(0f);
        game.tick(1);
        assertAborted(game);

        Example standless = new Example(null, 0);
        // With standless already active, holding the arrow starts nothing.
        standless.player.method_6092(new class_1293(JStatusRegistry.STANDLESS.get(), 100, 0, false, false, false));
        standless.hold();
        standless.tick(1);
        assertFalse(ArrowRitual.isActive(standless.player));
    }

    @Test
    void anArrowUseThatIsNotConsumeAborts() {
        Example game = new Example(null, 0);
        game.hold();
        game.tick(10);
        // JCraft's arrow passes over a user who has a Stand.
        JComponentPlatformUtils.getStandComponent(game.player).setType(JStandTypeRegistry.GOLD_EXPERIENCE.get());
        // Another 16 ticks reach tick 26, the plunge, where JCraft's use now does nothing for a
        // user with a Stand. The ritual aborts, and all 3 arrows remain.
        game.tick(16);
        assertAborted(game);
        assertEquals(3, game.player.method_5998(class_1268.field_5808).method_7947());
    }

    @Test
    void quittingInfectsOnlyAfterThePlunge() {
        // Quitting at tick 5, during the pull, leaves no fever; quitting at tick 26, after the
        // plunge, infects.
        for (int ticks : new int[] {5, 26}) {
            Example game = new Example(null, 0);
            game.hold();
            game.tick(ticks);
            PlayerEvent.PLAYER_QUIT.invoker().quit(game.player);
            assertFalse(ArrowRitual.isActive(game.player));
            assertEquals(ticks == 26, game.player.method_6059(SAOEffects.FEVER.get()));
        }
    }

    @Test
    void respawningAndQuittingDropTheClientState() {
        Example game = new Example(null, 0);
        int id = game.local.method_5628();
        game.hold();
        game.tick(1);
        // A respawn replaces the local player and must drop its client ritual entry.
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.invoker().respawn(game.local, new class_746(class_310.method_1551().field_1687));
        assertNull(RitualStates.client(id));
        // A phase pushed straight to the client must be cleared when the client quits.
        ClientRitual.onPhase(id, RitualStates.KNEEL);
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().quit(game.local);
        assertTrue(RitualStates.CLIENT.isEmpty());
    }

    @Test
    void theFeverLastsItsTimeKeepsThePlayerWeakAndTintsTheLocalHud() {
        Example game = new Example(null, 0);
        // An ambient infection lasts the full 6000 ticks, and after 100 ticks weakness is still
        // present, since Fever renews it each tick.
        Fever.infect(game.player, true);
        class_1293 fever = game.player.method_6112(SAOEffects.FEVER.get());
        assertEquals(Fever.DURATION, fever.method_5584());
        assertTrue(fever.method_5591());
        game.tick(100);
        assertTrue(game.player.method_6059(class_1294.field_5911));

        // The vignette follows the local player only, so the server player's fever draws nothing
        // until the local player is infected too.
        assertFalse(game.hud().stream().anyMatch(draw -> draw.startsWith(VIGNETTE)));
        Fever.infect(game.local, false);
        assertTrue(game.hud().stream().anyMatch(draw -> draw.startsWith(VIGNETTE)));
    }
}

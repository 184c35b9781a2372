/*
 * Runs a three-phase Stand Arrow ritual for each server player from the post-tick event, holding
 * one Ritual record per player in a weak map. A ritual starts when a player is using a
 * StandArrowItem and lacks STANDLESS; the current Stand is removed and STANDLESS applied. Each
 * tick moves PULL to KNEEL to AWAKEN once the tick counts in RitualStates pass, and each phase is
 * sent to the player and trackers as a RitualPacket. The plunge calls the arrow's own use with
 * BYPASS set, awaken summons a Stand if none exists, and end drops the record and either infects
 * the player or clears STANDLESS.
 */
package net.evrarex.sao.ritual;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.Map;
import java.util.WeakHashMap;

import net.arna.jcraft.JCraft;
import net.arna.jcraft.api.registry.JStatusRegistry;
import net.arna.jcraft.common.item.StandArrowItem;
import net.arna.jcraft.common.util.JUtils;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.evrarex.sao.fever.Fever;
import net.evrarex.sao.ger.GerAwakening;
import net.evrarex.sao.network.RitualPacket;
import net.evrarex.sao.network.SAONetwork;
import net.evrarex.sao.registry.SAOParticles;
import net.evrarex.sao.registry.SAOSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2390;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.joml.Vector3f;

/**
 * The Stand Arrow ritual, run as a phase machine from the server player tick:
 * the arrow is pulled, plunged in while the player kneels, and the Stand awakens.
 */
public final class ArrowRitual {
    /** Set while the ritual itself invokes the arrow's use. */
    public static final ThreadLocal<Boolean> BYPASS = ThreadLocal.withInitial(() -> false);

    /**
     * Dark red dust with colour parts in the 0 to 1 range and size 1.3, used for the burst at the
     * plunge.
     */
    private static final class_2390 BLOOD = new class_2390(new Vector3f(0.62f, 0.03f, 0.08f), 1.3f);

    /**
     * An entry's presence is what isActive reports; the quit handler also removes entries
     * directly.
     */
    private static final Map<class_1657, Ritual> RITUALS = new WeakHashMap<>();

    /**
     * Mutable per-player state; since is the player's age tick when the current phase began, so
     * elapsed phase time is age minus since.
     */
    private static final class Ritual {
        final class_1268 hand;
        int phase = RitualStates.PULL;
        int since;
        /**
         * Stack taken from the held arrow at start; its item is used for the plunge and for the
         * item particles.
         */
        class_1799 arrow;

        Ritual(class_1268 hand, int since, class_1799 arrow) {
            this.hand = hand;
            this.since = since;
            this.arrow = arrow;
        }
    }

    public static void register() {
        TickEvent.PLAYER_POST.register(player -> {
            // Only server players run the ritual.
            if (player instanceof class_3222 sp) {
                tick(sp);
            }
        });
        PlayerEvent.PLAYER_QUIT.register(player -> {
            // Removal happens before the check, so a quitting player never keeps an entry.
            Ritual ritual = RITUALS.remove(player);
            // A player who leaves after the plunge is still infected.
            if (ritual != null && ritual.phase != RitualStates.PULL) {
                Fever.infect(player, false);
            }
        });
    }

    /** Server-side query shared with the movement lock. */
    static int phase(class_1657 player) {
        // A missing entry reads as NONE, so callers need no null check.
        Ritual ritual = RITUALS.get(player);
        return ritual == null ? RitualStates.NONE : ritual.phase;
    }

    public static boolean isActive(class_1657 player) {
        return RITUALS.containsKey(player);
    }

    private static void tick(class_3222 player) {
        Ritual ritual = RITUALS.get(player);
        if (ritual == null) {
            if (!player.method_6115() || !(player.method_6030().method_7909() instanceof StandArrowItem)
                    || player.method_6059(JStatusRegistry.STANDLESS.get())) {
                return;
            }
            // Start the ritual: drop the current Stand and keep the player standless meanwhile.
            ritual = new Ritual(player.method_6058(), player.field_6012, player.method_6030().method_46651(1));
            RITUALS.put(player, ritual);
            GerAwakening.removeStand(JComponentPlatformUtils.getStandComponent(player));
            // Thirty ticks covers the 25-tick pull; stab reapplies it for the plunge.
            player.method_6092(new class_1293(JStatusRegistry.STANDLESS.get(), 30, 0, true, false, false));
            send(player, RitualStates.PULL);
            sound(player, SAOSounds.ARROW_HUM.get(), 1f);
            // The starting tick only sets up; phase timing is first checked on the next tick.
            return;
        }
        // Death aborts in any phase, which clears STANDLESS without infection.
        if (!player.method_5805()) {
            end(player, false);
            return;
        }
        // Example: started at age 100, at age 125 t is 25, which meets PULL_TICKS and triggers the
        // plunge.
        int t = player.field_6012 - ritual.since;
        switch (ritual.phase) {
            case RitualStates.PULL -> {
                // Releasing use or switching off the arrow before PULL_TICKS aborts.
                if (!player.method_6115() || !(player.method_6030().method_7909() instanceof StandArrowItem)) {
                    end(player, false);
                    return;
                }
                if (t >= RitualStates.PULL_TICKS) {
                    stab(player, ritual);
                }
            }
            case RitualStates.KNEEL -> {
                // An exact match, so the breath sound plays once, six ticks into kneeling.
                if (t == 6) {
                    sound(player, SAOSounds.ARROW_BREATH.get(), 0.9f);
                }
                if (t >= RitualStates.KNEEL_TICKS) {
                    awaken(player, ritual);
                }
            }
            case RitualStates.AWAKEN -> {
                // Since awaken resets since on the tick it runs, t here starts at 1, so this fires
                // at t 5 and 10, adding to the burst awaken emits.
                if (t % 5 == 0 && t < 15) {
                    menacing(player);
                }
                if (t >= RitualStates.AWAKEN_TICKS) {
                    end(player, true);
                }
            }
            // An unknown phase value aborts.
            default -> end(player, false);
        }
    }

    private static void stab(class_3222 player, Ritual ritual) {
        player.method_6021(); // stop using the arrow before the plunge
        class_3218 level = player.method_51469();
        // Keep the player standless through the plunge.
        player.method_6092(new class_1293(JStatusRegistry.STANDLESS.get(), 30, 0, true, false, false));
        // BYPASS marks the use call as coming from the ritual; resetting it in finally keeps an
        // exception in use from leaving it set on this thread.
        BYPASS.set(true);
        class_1271<class_1799> result;
        try {
            result = ritual.arrow.method_7909().method_7836(level, player, ritual.hand);
        } finally {
            BYPASS.set(false);
        }
        // Any other action result aborts the ritual and removes STANDLESS.
        if (result.method_5467() != class_1269.field_21466) {
            player.method_6016(JStatusRegistry.STANDLESS.get());
            end(player, false);
            return;
        }
        // since is reset so KNEEL_TICKS counts from the plunge.
        ritual.phase = RitualStates.KNEEL;
        ritual.since = player.field_6012;
        // Heavy slowness while kneeling.
        player.method_6092(new class_1293(class_1294.field_5909, 45, 10, true, false, false));
        send(player, RitualStates.KNEEL);
        // Particles at chest height, slightly in front of the player.
        class_243 chest = player.method_19538().method_1031(0.0, player.method_17682() * 0.62, 0.0)
                .method_1019(player.method_5720().method_18805(1.0, 0.0, 1.0).method_1021(0.3));
        // Eighteen dust particles spread 0.15 on each axis with zero speed.
        level.method_14199(BLOOD, chest.field_1352, chest.field_1351, chest.field_1350, 18, 0.15, 0.15, 0.15, 0.0);
        // Ten item particles using the arrow stack, given a little speed so they scatter.
        level.method_14199(new class_2392(class_2398.field_11218, ritual.arrow), chest.field_1352, chest.field_1351,
                chest.field_1350, 10, 0.1, 0.1, 0.1, 0.06);
        sound(player, SAOSounds.ARROW_STAB.get(), 1f);
        sound(player, class_3417.field_38068, 1f);
    }

    private static void awaken(class_3222 player, Ritual ritual) {
        ritual.phase = RitualStates.AWAKEN;
        ritual.since = player.field_6012;
        // Standless is cleared only now: it has held through the whole ritual.
        player.method_6016(JStatusRegistry.STANDLESS.get());
        // Summons only when no Stand is present, so an existing one is not duplicated.
        if (JUtils.getStand(player) == null) {
            JCraft.summon(player.method_37908(), player);
        }
        send(player, RitualStates.AWAKEN);
        sound(player, SAOSounds.ARROW_AWAKEN.get(), 1f);
        menacing(player);
        // Twenty particles over a wide, flat area just above the feet.
        player.method_51469().method_14199(class_2398.field_11249, player.method_23317(), player.method_23318() + 0.4, player.method_23321(), 20, 0.7, 0.25, 0.7, 0.05);
    }

    private static void menacing(class_3222 player) {
        // Each pass places one particle at a random angle on a ring 2.3 to 3.0 blocks out, between
        // 0.6 and 2.2 above the player's y.
        for (int i = 0; i < 2; i++) {
            double angle = player.method_6051().method_43058() * Math.PI * 2.0;
            double r = 2.3 + player.method_6051().method_43058() * 0.7;
            player.method_51469().method_14199(SAOParticles.MENACING.get(),
                    player.method_23317() + Math.cos(angle) * r,
                    player.method_23318() + 0.6 + player.method_6051().method_43058() * 1.6,
                    player.method_23321() + Math.sin(angle) * r, 1, 0, 0, 0, 0);
        }
    }

    /** A finished ritual infects the player; an aborted one clears the standless effect. */
    private static void end(class_3222 player, boolean finished) {
        // Removed first, so phase reads NONE for the rest of this call.
        RITUALS.remove(player);
        if (!finished) {
            player.method_6016(JStatusRegistry.STANDLESS.get());
        }
        send(player, RitualStates.NONE);
        if (finished) {
            Fever.infect(player, false);
        }
    }

    private static void send(class_3222 player, int phase) {
        // The packet carries the entity id, matching how the client-side phase map is keyed.
        SAONetwork.sendToTrackingAndSelf(player, new RitualPacket(player.method_5628(), phase));
    }

    private static void sound(class_3222 player, class_3414 sound, float volume) {
        // Pitch is fixed at 1; only volume varies between calls.
        player.method_51469().method_43128(null, player.method_23317(), player.method_23320(), player.method_23321(), sound, class_3419.field_15248, volume, 1f);
    }

    private ArrowRitual() {
    }
}

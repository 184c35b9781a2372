package net.evrarex.sao.ritual;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

/**
 * The ritual phases. The server state lives in ArrowRitual; the client
 * state is kept per entity id.
 */
public final class RitualStates {
    /**
     * Also what phase() reports when no ritual is recorded.
     */
    public static final int NONE = 0;
    /** Pulling the arrow. */
    public static final int PULL = 1;
    /** The plunge has landed, the player is kneeling. */
    public static final int KNEEL = 2;
    /** The Stand awakens. */
    public static final int AWAKEN = 3;

    /**
     * Each phase length must stay below the 30-tick standless effect applied when that phase
     * starts.
     */
    public static final int PULL_TICKS = 25;
    public static final int KNEEL_TICKS = 25;
    public static final int AWAKEN_TICKS = 20;

    public record Entry(int phase, int since) {
    }

    public static final Set<class_1657> CLIENT_WARNED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Keyed by entity id rather than player. A missing key means NONE.
     */
    public static final Map<Integer, Entry> CLIENT = new ConcurrentHashMap<>();

    /** Phase readable on either side of the logical connection. */
    public static int phase(class_1657 player) {
        // Clients read the packet-fed map, and the server reads ArrowRitual's live state.
        if (player.method_37908().method_8608()) {
            Entry entry = CLIENT.get(player.method_5628());
            return entry == null ? NONE : entry.phase();
        }
        return ArrowRitual.phase(player);
    }

    public static boolean locksMovement(class_1657 player) {
        int phase = phase(player);
        // PULL leaves movement free. Only kneeling and awakening lock it.
        return phase == KNEEL || phase == AWAKEN;
    }

    @Nullable
    public static Entry client(int entityId) {
        return CLIENT.get(entityId);
    }

    private RitualStates() {
    }
}

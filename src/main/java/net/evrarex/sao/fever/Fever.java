package net.evrarex.sao.fever;

import dev.architectury.event.events.common.TickEvent;

import net.evrarex.sao.registry.SAOEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

/** The fever the arrow leaves: a timed effect whose one symptom is weakness. */
public final class Fever {
    /** Five minutes of fever. */
    public static final int DURATION = 6000;

    /** Weakness is renewed every tick, so this only needs to outlast one. */
    private static final int WEAKNESS_TICKS = 40;

    public static void register() {
        TickEvent.PLAYER_POST.register(player -> {
            // The server keeps a feverish player weak for as long as the fever lasts.
            if (player instanceof class_3222 && player.method_6059(SAOEffects.FEVER.get())) {
                player.method_6092(new class_1293(class_1294.field_5911, WEAKNESS_TICKS, 0, true, false, false));
            }
        });
    }

    /** Gives the fever for its full time; ambient marks it as coming from a source rather than a potion. */
    public static void infect(final class_1657 player, final boolean ambient) {
        player.method_6092(new class_1293(SAOEffects.FEVER.get(), DURATION, 0, ambient, true, true));
    }

    private Fever() {
    }
}

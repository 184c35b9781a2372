package net.evrarex.sao.ger;

import dev.architectury.event.events.common.TickEvent;

import java.util.Map;
import java.util.WeakHashMap;

import net.arna.jcraft.api.registry.JStandTypeRegistry;
import net.arna.jcraft.common.component.StandComponent;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.evrarex.sao.registry.SAOEntities;
import net.evrarex.sao.ritual.RitualStates;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Gold Experience Requiem's awakening: a Gold Experience user who takes the arrow leaves the old
 * Stand's shell behind, which cracks with the ritual, and the plunge turns the Stand into Requiem.
 */
public final class GerAwakening {
    /** Stage of a shell once the ritual is over. */
    public static final int HOLLOW = 4;

    /** The shell each player left, until its ritual is over. Server thread only. */
    private static final Map<class_1657, StandShellEntity> SHELLS = new WeakHashMap<>();

    public static void register() {
        // Registered after the ritual's tick, so it reads the phase that tick has just set.
        TickEvent.PLAYER_POST.register(player -> {
            StandShellEntity shell = SHELLS.get(player);
            if (shell == null) {
                return;
            }
            int phase = RitualStates.phase(player);
            if (phase == RitualStates.NONE) {
                // The hollow shell stays where it is; it is no longer followed.
                shell.setStage(HOLLOW);
                SHELLS.remove(player);
                return;
            }
            // At the plunge the arrow's Stand becomes Requiem, which the awakening then summons.
            if (phase == RitualStates.KNEEL && shell.getStage() < RitualStates.KNEEL) {
                JComponentPlatformUtils.getStandComponent(player).setType(JStandTypeRegistry.GOLD_EXPERIENCE_REQUIEM.get());
            }
            // Stages follow the phases: PULL 1, KNEEL 2, AWAKEN 3.
            shell.setStage(phase);
        });
    }

    /** Takes the user's Stand away; Gold Experience leaves its shell where the user stands. */
    public static void removeStand(final StandComponent stand) {
        class_1309 user = stand.getUser();
        if (stand.getType() == JStandTypeRegistry.GOLD_EXPERIENCE.get() && user instanceof class_1657 player) {
            StandShellEntity shell = SAOEntities.SHELL.get().method_5883(user.method_37908());
            shell.setSkin(stand.getSkin());
            shell.method_5814(user.method_23317(), user.method_23318(), user.method_23321());
            shell.method_36456(user.method_36454());
            user.method_37908().method_8649(shell);
            SHELLS.put(player, shell);
        }
        stand.setType(null);
    }

    private GerAwakening() {
    }
}

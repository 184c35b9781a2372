package net.evrarex.sao.client;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.particle.ParticleProviderRegistry;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import net.arna.jcraft.common.item.StandArrowItem;
import net.evrarex.sao.SAO;
import net.evrarex.sao.registry.SAOParticles;
import net.evrarex.sao.ritual.RitualStates;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7833;

/**
 * Presentacion cliente del ritual:
 * <ul>
 *   <li>Animacion player-animator segun la fase: {@code arrow_pull} (tirando), {@code arrow_kneel} (al clavar) y
 *       {@code arrow_rise} (al levantarse).</li>
 *   <li>Camara: la vista baja mientras se tira, y al clavar cae a las rodillas ladeandose, con una breve sacudida.</li>
 *   <li>Vineta oscura de rodillas y morada al levantarse.</li>
 *   <li>Destello rojo {@code 0xB0102A} en el momento del clavado.</li>
 * </ul>
 */
public final class ClientRitual {
    private static final class_2960 VIGNETTE = SAO.id("textures/misc/fever_vignette.png");

    /** Grados maximos con que la camara mira al suelo durante el ritual. */
    private static final float LOOK_DOWN = 35f;

    private ClientRitual() {}

    /** Grados maximos de ladeo de la camara al arrodillarse. */
    private static final float KNEEL_ROLL = 9f;

    /** Bloques que baja la camara al arrodillarse. */
    private static final double KNEEL_DROP = 0.55;

    /** Duracion del destello al clavar, en ticks. */
    private static final int FLASH_TICKS = 6;

    /** Duracion de la sacudida de camara al clavar, en ticks. */
    private static final int SHAKE_TICKS = 4;

    /** Ticks del cliente sin contar la pausa, para medir cuanto lleva cada fase. */
    private static int ticks;

    /** Tiempo restante del destello. */
    private static int flash;

    /** Tiempo restante de la sacudida. */
    private static int shake;

    /** Una capa de animacion por jugador. */
    private static final Map<class_742, ModifierLayer<IAnimation>> LAYERS = new WeakHashMap<>();

    /** Prioridad de la capa de animacion del ritual. */
    private static final int LAYER_PRIORITY = 1500;

    /** Partes del modelo visibles en primera persona durante la animacion. */
    private static final FirstPersonConfiguration FIRST_PERSON = new FirstPersonConfiguration(true, false, true, false);

    public static void register() {
        ClientTickEvent.CLIENT_POST.register(mc -> {
            // Nothing advances while the game is paused, so phase timers, the flash and the shake
            // all freeze with it.
            if (!mc.method_1493()) {
                ticks++;
                // Both countdowns floor at zero; any value above zero means the effect is still
                // running.
                flash = Math.max(0, flash - 1);
                shake = Math.max(0, shake - 1);
            }
        });
        ClientGuiEvent.RENDER_HUD.register(ClientRitual::renderOverlay);
        // Al salir del mundo o reaparecer se limpia el estado del ritual en el cliente.
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> RitualStates.CLIENT.clear());
        ClientPlayerEvent.CLIENT_PLAYER_RESPAWN.register(
                (oldPlayer, newPlayer) -> RitualStates.CLIENT.remove(oldPlayer.method_5628()));
        ParticleProviderRegistry.register(SAOParticles.MENACING, MenacingParticle.Provider::new);
    }

    /** Paquete entrante: cambia la fase visualizada (0 = limpia) y anima al jugador. */
    public static void onPhase(final int entityId, final int phase) {
        class_310 mc = class_310.method_1551();
        // The previous entry is read before it is overwritten, so a release during the pull can
        // still stop that animation.
        RitualStates.Entry old = RitualStates.CLIENT.get(entityId);
        if (phase == RitualStates.NONE) {
            RitualStates.CLIENT.remove(entityId);
        } else {
            // Stores the client tick the phase began at; since() measures elapsed time from it.
            // Any nonzero phase is stored, even one with no animation.
            RitualStates.CLIENT.put(entityId, new RitualStates.Entry(phase, ticks));
        }
        // The state above is kept even when the entity isn't loaded, so only the animation is
        // skipped.
        class_1297 entity = mc.field_1687 == null ? null : mc.field_1687.method_8469(entityId);
        if (!(entity instanceof class_742 player)) {
            return;
        }
        switch (phase) {
            case RitualStates.PULL -> playAnimation(player, "arrow_pull");
            case RitualStates.KNEEL -> playAnimation(player, "arrow_kneel");
            case RitualStates.AWAKEN -> playAnimation(player, "arrow_rise");
            default -> {
                // Si se suelta mientras se tiraba, se corta la animacion.
                if (old != null && old.phase() == RitualStates.PULL) {
                    playAnimation(player, null);
                }
            }
        }
        // El destello y la sacudida son solo para el propio jugador.
        if (player == mc.field_1724 && phase == RitualStates.KNEEL) {
            flash = FLASH_TICKS;
            shake = SHAKE_TICKS;
            // Clears this player's warning mark now that the arrow has gone in.
            RitualStates.CLIENT_WARNED.remove(player);
            // Deja de usar la flecha al clavar.
            player.method_6021();
            // Suelta la tecla y descarta los clics pendientes para que el uso no siga al clavar.
            mc.field_1690.field_1904.method_23481(false);
            // Each call consumes one queued press and returns false once none remain, so this loop
            // drains them all.
            while (mc.field_1690.field_1904.method_1436()) {
                // Vaciado de clics acumulados.
            }
        }
    }

    /** Reproduce una animacion en el jugador con esa id; un nombre vacio la detiene. */
    public static void playAnimation(final int entityId, final String name) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || !(mc.field_1687.method_8469(entityId) instanceof class_742 player)) {
            return;
        }
        // An empty name becomes null, which clears the layer instead of looking up an animation.
        // name itself must not be null.
        playAnimation(player, name.isEmpty() ? null : name);
    }

    /** Crea la capa si hace falta y dispara (o cancela) la animacion. */
    private static void playAnimation(final class_742 player, final String name) {
        // The layer is attached to the player's animation stack only once and then reused; the
        // weak map lets it go with the player object.
        ModifierLayer<IAnimation> layer = LAYERS.computeIfAbsent(player, target -> {
            ModifierLayer<IAnimation> created = new ModifierLayer<>();
            PlayerAnimationAccess.getPlayerAnimLayer(target).addAnimLayer(LAYER_PRIORITY, created);
            return created;
        });
        if (name == null) {
            layer.setAnimation(null);
            return;
        }
        KeyframeAnimation animation = PlayerAnimationRegistry.getAnimation(SAO.id(name));
        // A missing animation leaves whatever the layer was already playing untouched.
        if (animation == null) {
            SAO.LOGGER.error("No se encontro la animacion {}", name);
            return;
        }
        layer.setAnimation(new KeyframeAnimationPlayer(animation)
                .setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL)
                .setFirstPersonConfiguration(FIRST_PERSON));
    }

    /** Curva suave entre 0 y 1, plana en los extremos. */
    private static float ease(final float x) {
        // Input outside 0..1 is clamped; e.g. ease(0.25) = 0.15625 and ease(0.5) = 0.5.
        float t = class_3532.method_15363(x, 0f, 1f);
        return t * t * (3f - 2f * t); // smoothstep
    }

    /** Ticks desde que empezo la fase dada, o -1 si el jugador no esta en ella. */
    private static float since(final class_746 player, final int phase, final float partialTick) {
        RitualStates.Entry entry = RitualStates.CLIENT.get(player.method_5628());
        // Adds the partial tick for smooth frames; e.g. phase set at tick 100, now tick 103 with
        // partial 0.5 gives 3.5.
        return entry != null && entry.phase() == phase ? ticks - entry.since() + partialTick : -1f;
    }

    /** Progreso del tiro con la flecha, de 0 a 1 a lo largo de 25 ticks de uso. */
    private static float pull(final class_746 player, final float partialTick) {
        // Counts only while actively using a StandArrowItem; any other use gives 0.
        if (!player.method_6115() || !(player.method_6030().method_7909() instanceof StandArrowItem)) {
            return 0f;
        }
        // E.g. 10 use ticks plus 0.5 partial gives 0.42; capped at 1 from tick 25 on.
        return class_3532.method_15363((player.method_6048() + partialTick) / RitualStates.PULL_TICKS, 0f, 1f);
    }

    /** Cuanto esta arrodillado, de 0 a 1: sube al clavar y baja al levantarse. */
    private static float kneel(final class_746 player, final float partialTick) {
        float k = since(player, RitualStates.KNEEL, partialTick);
        if (k >= 0f) {
            // Full kneel 6 ticks after the stake; rising undoes it over 15 ticks.
            return ease(k / 6f);
        }
        float a = since(player, RitualStates.AWAKEN, partialTick);
        return a >= 0f ? 1f - ease(a / 15f) : 0f;
    }

    /** Grados que la camara mira hacia abajo durante el ritual. */
    public static float lookDown(final float partialTick) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) {
            return 0f;
        }
        float down;
        if (since(player, RitualStates.KNEEL, partialTick) >= 0f) {
            down = 1f;
        } else {
            float a = since(player, RitualStates.AWAKEN, partialTick);
            // While pulling, pull*25 recovers the use ticks, so the look-down starts after 10
            // ticks and is full at 25; with no pull it stays 0.
            down = a >= 0f ? 1f - ease(a / 15f) : ease((pull(player, partialTick) * RitualStates.PULL_TICKS - 10f) / 15f);
        }
        return down * LOOK_DOWN;
    }

    /** Sacude la camara tras clavar y la ladea mientras se esta de rodillas. */
    public static void applyCamera(final class_4587 poseStack, final float partialTick) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) {
            return;
        }
        float kneel = kneel(player, partialTick);
        if (shake > 0) {
            // s falls from 1 to 0 over SHAKE_TICKS, and the roll jitters by up to ±4 degrees times
            // s, freshly random each frame.
            float s = (shake - partialTick) / SHAKE_TICKS;
            poseStack.method_22907(class_7833.field_40718.rotationDegrees((player.method_6051().method_43057() - 0.5f) * 8f * s));
        }
        if (kneel > 0f) {
            // Up to 9 degrees of roll at full kneel.
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(KNEEL_ROLL * kneel));
        }
    }

    /** Desplazamiento de la camara hacia abajo al arrodillarse. */
    public static class_243 cameraOffset(final float partialTick) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) {
            return class_243.field_1353;
        }
        float kneel = kneel(player, partialTick);
        // Full kneel lowers the camera 0.55 blocks; half kneel lowers it 0.275.
        return kneel > 0f ? new class_243(0.0, -KNEEL_DROP * kneel, 0.0) : class_243.field_1353;
    }

    /** Linea de depuracion del estado del ritual. */
    public static String debug(final float partialTick) {
        class_746 player = class_310.method_1551().field_1724;
        // Empty string when there is no local player.
        return player == null ? "" : String.format(Locale.ROOT,
                "tirar=%.2f rodillas=%.2f tecla=%s",
                pull(player, partialTick), kneel(player, partialTick),
                class_310.method_1551().field_1690.field_1904.method_1434());
    }

    /** Vineta al arrodillarse y al levantarse, y destello rojo al clavar. */
    private static void renderOverlay(final class_332 guiGraphics, final float partialTick) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        // Nothing is drawn without a player or while the HUD is hidden.
        if (player == null || mc.field_1690.field_1842) {
            return;
        }
        int windowWidth = guiGraphics.method_51421();
        int windowHeight = guiGraphics.method_51443();
        float kneel = kneel(player, partialTick);
        float a = since(player, RitualStates.AWAKEN, partialTick);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        if (kneel > 0f) {
            // Dark vignette alpha follows the kneel, reaching 0.7 when fully down.
            guiGraphics.method_51422(0f, 0f, 0f, 0.7f * kneel);
            guiGraphics.method_25290(VIGNETTE, 0, 0, 0f, 0f, windowWidth, windowHeight, windowWidth, windowHeight);
        }
        if (a >= 0f) {
            // Purple tint starts at 0.6 alpha and fades to 0 over 20 ticks of rising.
            guiGraphics.method_51422(0.56f, 0.42f, 0.84f, 0.6f * (1f - a / 20f));
            guiGraphics.method_25290(VIGNETTE, 0, 0, 0f, 0f, windowWidth, windowHeight, windowWidth, windowHeight);
        }
        // Resets the shader colour so later HUD drawing isn't tinted.
        guiGraphics.method_51422(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
        if (flash > 0) {
            // E.g. flash 6 and partial 0 give alpha 127; only the alpha is shifted into the top
            // byte of the red fill.
            int alpha = (int) (0.5f * 255f * (flash - partialTick) / FLASH_TICKS);
            guiGraphics.method_25294(0, 0, windowWidth, windowHeight, Math.max(0, alpha) << 24 | 0x00B0102A);
        }
    }
}

/*
 * Draws a translucent red vignette over the whole screen on each HUD frame while the local player
 * has the fever effect; register hooks it into HUD rendering and is needed once on the client.
 */
package net.evrarex.sao.client;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.architectury.event.events.client.ClientGuiEvent;

import net.evrarex.sao.SAO;
import net.evrarex.sao.registry.SAOEffects;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

/** Vineta roja mientras el jugador local tiene fiebre. */
public final class ClientFever {
    private static final class_2960 VIGNETTE = SAO.id("textures/misc/fever_vignette.png");

    private ClientFever() {}

    public static void register() {
        ClientGuiEvent.RENDER_HUD.register(ClientFever::renderOverlay);
    }

    private static void renderOverlay(final class_332 guiGraphics, final float partialTick) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        // Nothing is drawn without a fever, a player, or while the HUD is hidden.
        if (player == null || mc.field_1690.field_1842 || !player.method_6059(SAOEffects.FEVER.get())) {
            return;
        }
        int width = guiGraphics.method_51421();
        int height = guiGraphics.method_51443();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With blending on, this colour tints the texture red at 0.45 alpha.
        guiGraphics.method_51422(0.69f, 0.06f, 0.16f, 0.45f);
        // The texture size is passed as the drawn size, so the whole image is stretched once over
        // the screen.
        guiGraphics.method_25290(VIGNETTE, 0, 0, 0f, 0f, width, height, width, height);
        // Reset here, or later HUD draws keep the red tint.
        guiGraphics.method_51422(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }
}

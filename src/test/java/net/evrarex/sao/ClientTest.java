/*
 * Tests two client pieces through the Example harness. The first is the textures ShellTextures
 * builds for each shell stage. The second is the menacing particle's alpha over its life. The
 * texture test swaps the client's resource lookup to decide whether the Gold Experience base skin
 * is found, and it restores the lookup in finally so later tests see the classpath again. The
 * particle test reads the private alpha field by reflection after each tick.
 */
package net.evrarex.sao;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.client.particle.ParticleProviderRegistry;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Optional;

import javax.imageio.ImageIO;

import net.evrarex.sao.client.ShellTextures;
import net.evrarex.sao.example.Example;
import net.evrarex.sao.registry.SAOParticles;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_638;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    /** Light crack colour, ABGR. */
    private static final int CRACK = 0xFFA8F2FF;

    /**
     * Looks up the texture registered under id and returns its pixel image. The cast expects
     * ShellTextures to have registered a texture of that kind.
     */
    private static class_1011 image(final class_2960 id) {
        return ((class_1043) class_310.method_1551().method_1531().method_4619(id)).method_4525();
    }

    /**
     * Counts pixels exactly equal to colour as the image stores them (ABGR), so 0 counts fully
     * transparent black pixels.
     */
    private static int count(final class_1011 image, final int colour) {
        int n = 0;
        for (int y = 0; y < image.method_4323(); y++) {
            for (int x = 0; x < image.method_4307(); x++) {
                n += image.method_4315(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    void cracksGrowWithTheStageAndTheHollowShellIsGreyWithHoles(@TempDir final Path dir) throws Exception {
        // A 64 by 64 solid gold PNG in the temp folder serves as the base skin once the lookup can
        // find it.
        BufferedImage gold = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics pen = gold.getGraphics();
        pen.setColor(new Color(0xD4A030));
        pen.fillRect(0, 0, 64, 64);
        Path png = dir.resolve("base.png");
        ImageIO.write(gold, "png", png.toFile());
        class_310 mc = class_310.method_1551();
        class_3300 classpath = mc.resources;
        try {
            // With nothing found, texture(3, 1) must be the plain JCraft skin3 path for skin 3.
            mc.resources = id -> Optional.empty();
            class_2960 base = new class_2960("jcraft", "textures/entity/stands/gold_experience/skin3.png");
            assertEquals(base, ShellTextures.texture(3, 1));
            class_3298 resource = new class_3298(png.toUri().toURL());
            mc.resources = id -> Optional.of(resource);
            // A missing base is looked for again next time.
            assertNotEquals(base, ShellTextures.texture(3, 1));

            // Stage 0 has no light-crack pixels. Each of stages 1 to 3 must have strictly more
            // than the stage before.
            assertEquals(0, count(image(ShellTextures.texture(1, 0)), CRACK));
            int previous = 0;
            for (int stage = 1; stage <= 3; stage++) {
                int cracks = count(image(ShellTextures.texture(1, stage)), CRACK);
                assertTrue(cracks > previous, "stage " + stage);
                previous = cracks;
            }
            // Stage 4 needs some transparent pixels, counted as colour 0, and more than 2048 of
            // its 4096 pixels in the one grey.
            class_1011 hollow = image(ShellTextures.texture(1, 4));
            assertTrue(count(hollow, 0) > 0);
            // The gold base turns a cold grey: blue 121 above red 109.
            assertTrue(count(hollow, 0xFF79746D) > 64 * 64 / 2);
        } finally {
            mc.resources = classpath;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void fadesInOverFourTicksHoldsAndFadesOutOverTheLastTen() throws Exception {
        Example.start();
        class_2400 type = SAOParticles.MENACING.get();
        // Builds the particle through the provider SAO registered for MENACING, which
        // Example.start has made available. Position and speed are all zero.
        class_703 particle = ((ParticleProviderRegistry.DeferredParticleProvider<class_2400>) ParticleProviderRegistry.PROVIDERS.get(type))
                .create(null).method_3090(type, new class_638(), 0, 0, 0, 0, 0, 0);
        Field alpha = class_703.class.getDeclaredField("field_3841");
        alpha.setAccessible(true);
        // Slot n holds alpha after n ticks; slot 0 stays unused.
        float[] byAge = new float[33];
        for (int age = 1; age <= 32; age++) {
            particle.method_3070();
            byAge[age] = alpha.getFloat(particle);
        }
        // Age 1 gives 0.25 and age 4 gives 1, a four-tick fade-in. Ages 22, 27 and 31 give 1, 0.5
        // and 0.1, which all fit (32 − age) / 10.
        assertEquals(0.25f, byAge[1]);
        assertEquals(1f, byAge[4]);
        assertEquals(1f, byAge[22]);
        assertEquals(0.5f, byAge[27], 1e-6);
        assertEquals(0.1f, byAge[31], 1e-6);
    }
}

package net.evrarex.sao.client;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.evrarex.sao.SAO;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

/**
 * Texturas del cascaron segun la etapa de carga: parten de la del skin de Gold Experience y le trazan grietas que van
 * en aumento; en la etapa 4 ademas se vuelve gris y se agujerea. Se generan una vez y se guardan; si algo falla, se usa
 * la textura del skin tal cual.
 */
public final class ShellTextures {

    /** Numero total de grietas que se trazan. */
    private static final int CRACKS = 70;

    /** Grietas visibles en cada etapa de carga. */
    private static final int[] CRACKS_PER_STAGE = {0, 14, 34, 70};

    /** Texturas ya generadas, por skin y etapa. */
    private static final Map<String, class_2960> MADE = new HashMap<>();

    private ShellTextures() {}

    /** Textura base de Gold Experience para el skin dado. */
    private static class_2960 base(final int skin) {
        return new class_2960("jcraft", "textures/entity/stands/gold_experience/"
                + (skin == 0 ? "default" : "skin" + skin) + ".png");
    }

    /** Textura agrietada para el skin y la etapa de carga dados. Nunca null. */
    public static class_2960 texture(final int skin, final int stage) {
        // Key joins skin and stage, e.g. skin 2 at stage 3 gives "2_3". A failed build caches the
        // base id too, so it isn't retried.
        String key = skin + "_" + stage;
        class_2960 made = MADE.get(key);
        if (made != null) {
            return made;
        }
        class_2960 location = SAO.id("dynamic/gold_experience_shell_" + key);
        try {
            Optional<class_3298> resource = class_310.method_1551()
                    .method_1478()
                    .method_14486(base(skin));
            if (resource.isEmpty()) {
                // A missing base resource returns the base id without caching it, so it is looked
                // up again on the next call.
                return base(skin);
            }
            class_1011 image;
            try (InputStream in = resource.get().method_14482()) {
                image = class_1011.method_4309(in);
            }
            paint(image, stage);
            class_310.method_1551().method_1531()
                    .method_4616(location, new class_1043(image));
        } catch (Exception e) {
            SAO.LOGGER.error("No se pudo hacer la textura del cascaron de GE", e);
            location = base(skin);
        }
        MADE.put(key, location);
        return location;
    }

    /** Traza las grietas de la etapa; en la etapa 4 ademas oscurece toda la textura y abre agujeros. */
    private static void paint(final class_1011 img, final int stage) {
        int w = img.method_4307();
        int h = img.method_4323();
        boolean hollow = stage == 4;
        if (hollow) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = img.method_4315(x, y); // ABGR
                    int a = c >>> 24;
                    if (a == 0) {
                        continue;
                    }
                    // Weights 0.30/0.59/0.11 apply to red, green and blue; a white pixel gives lum
                    // 255 and grey 154.
                    int lum = (int) (0.30 * (c & 0xFF) + 0.59 * (c >> 8 & 0xFF) + 0.11 * (c >> 16 & 0xFF));
                    // Gris frio segun la luminancia del pixel.
                    int g = 40 + lum * 45 / 100;
                    // Slightly blue-tinted grey; alpha is kept, so transparent areas stay as they
                    // were.
                    img.method_4305(x, y, abgr(a, g + 8, g + 3, g - 4));
                }
            }
        }
        // Fixed seed: every stage walks the same crack paths, so each later stage only adds cracks
        // to the earlier ones.
        Random random = new Random(1987);
        // Stage 0 draws none, and stages above 3 other than 4 use the stage-3 count.
        int cracks = hollow ? CRACKS : CRACKS_PER_STAGE[Math.min(stage, 3)];
        // All 70 walks always run and draw random numbers even when not painted, keeping paths and
        // the stage-4 holes the same at every stage.
        for (int i = 0; i < CRACKS; i++) {
            int x = random.nextInt(w);
            int y = random.nextInt(h);
            int steps = 5 + random.nextInt(9);
            int dx = random.nextInt(3) - 1;
            int dy = random.nextBoolean() ? 1 : -1;
            for (int s = 0; s < steps; s++) {
                // Only opaque, in-bounds pixels are painted, so cracks never appear on transparent
                // areas.
                if (i < cracks && inside(img, x, y)) {
                    if (hollow) {
                        img.method_4305(x, y, abgr(255, 26, 30, 34));
                    } else {
                        img.method_4305(x, y, abgr(255, 168, 242, 255));
                        if (inside(img, x + 1, y)) {
                            img.method_4305(x + 1, y, abgr(255, 90, 215, 255));
                        }
                    }
                }
                if (random.nextInt(3) == 0) {
                    dx = random.nextInt(3) - 1;
                }
                // The walk wraps around the texture edges.
                x = Math.floorMod(x + dx, w);
                y = Math.floorMod(y + dy, h);
            }
        }
        if (hollow) {
            // 26 round holes of radius 1 to 3 pixels, cleared to fully transparent.
            for (int i = 0; i < 26; i++) {
                int cx = random.nextInt(w);
                int cy = random.nextInt(h);
                int r = 1 + random.nextInt(3);
                for (int y = cy - r; y <= cy + r; y++) {
                    for (int x = cx - r; x <= cx + r; x++) {
                        if (inside(img, x, y) && (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                            img.method_4305(x, y, 0);
                        }
                    }
                }
            }
        }
    }

    private static boolean inside(final class_1011 img, final int x, final int y) {
        // Also rejects fully transparent pixels, which is what keeps cracks and holes on the skin
        // itself.
        return x >= 0 && y >= 0 && x < img.method_4307() && y < img.method_4323()
                && (img.method_4315(x, y) >>> 24) != 0;
    }

    private static int abgr(final int a, final int b, final int g, final int r) {
        // Arguments follow the ABGR layout; colour channels are clamped to 0..255, alpha is not.
        return a << 24 | clamp(b) << 16 | clamp(g) << 8 | clamp(r);
    }

    private static int clamp(final int v) {
        return Math.max(0, Math.min(255, v));
    }
}

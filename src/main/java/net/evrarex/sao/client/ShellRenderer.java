package net.evrarex.sao.client;

import java.util.Map;
import java.util.WeakHashMap;

import net.arna.jcraft.api.registry.JStandTypeRegistry;
import net.arna.jcraft.api.stand.StandEntity;
import net.arna.jcraft.client.renderer.entity.stands.StandEntityRenderer;
import net.arna.jcraft.client.util.JClientUtils;
import net.evrarex.sao.ger.StandShellEntity;
import net.evrarex.sao.mixin.client.StandEntityRendererAccessor;
import net.minecraft.class_1059;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;

/**
 * Renders the shell by drawing a fake Gold Experience {@link StandEntity} in its place, with a cracked texture for the
 * current stage. In stages 1 to 3 the shell also trembles and gives off a burst of light rays.
 */
public class ShellRenderer extends class_897<StandShellEntity> {
    /** √3/2: places the three corners of an equilateral triangle on a circle of the given radius. */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3.0d) / 2.0d);

    /** One fake stand per shell. */
    private final Map<StandShellEntity, StandEntity<?, ?>> fakes = new WeakHashMap<>();

    public ShellRenderer(final class_5617.class_5618 context) {
        super(context);
        // No shadow; the fake stand draws the whole shell.
        this.field_4673 = 0.0f;
    }

    @Override
    public void method_3936(final StandShellEntity shell, final float yaw, final float partialTick,
                       final class_4587 poseStack, final class_4597 buffers, final int light) {
        // Nothing is drawn at all when stands are hidden.
        if (!JClientUtils.shouldRenderStands()) {
            return;
        }
        // Skin fuera de catalogo: el default.
        int skin = shell.getSkin() <= 3 ? shell.getSkin() : 0;
        // One fake per shell, created lazily in the shell's world and released with the shell
        // through the weak map.
        StandEntity<?, ?> fake = this.fakes.computeIfAbsent(shell, owner ->
                JStandTypeRegistry.GOLD_EXPERIENCE.get().createEntity(owner.method_37908()));
        // Set every frame so a changed skin is picked up; values above 3 have already fallen back
        // to 0.
        fake.setSkin(skin);

        float rot = shell.method_36454();
        fake.method_5814(shell.method_23317(), shell.method_23318(), shell.method_23321());
        // Previous position and age are copied so the stand renderer interpolates like the shell,
        // and every yaw field gets the same rotation so the fake never turns.
        fake.field_6014 = shell.field_6014;
        fake.field_6036 = shell.field_6036;
        fake.field_5969 = shell.field_5969;
        fake.method_36456(rot);
        fake.field_5982 = rot;
        fake.field_6220 = rot;
        fake.field_6283 = rot;
        fake.field_6259 = rot;
        fake.field_6241 = rot;
        fake.field_6012 = shell.field_6012;

        int stage = shell.getStage();
        poseStack.method_22903();
        // Tremble grows with the stage; stage 3 offsets each axis by up to ±0.018 blocks.
        if (stage >= 1 && stage <= 3) {
            // Temblor que crece con la etapa.
            class_5819 random = shell.method_37908().method_8409();
            float s = 0.012F * stage;
            poseStack.method_46416(
                    (random.method_43057() - 0.5f) * s,
                    (random.method_43057() - 0.5f) * s,
                    (random.method_43057() - 0.5f) * s);
        }
        // Sustituye temporalmente la textura del skin por la agrietada de la etapa y la restaura tras dibujar.
        Map<StandEntityRenderer.TypeSkin, class_2960> textures = StandEntityRendererAccessor.sao$textureMap();
        StandEntityRenderer.TypeSkin key = new StandEntityRenderer.TypeSkin(fake.getStandType(), skin);
        // Stage 0 leaves the shared texture map alone; otherwise the previous value is kept for
        // the finally block.
        class_2960 original = stage > 0 ? textures.put(key, ShellTextures.texture(skin, stage)) : null;
        try {
            // Restoring in finally keeps the cracked texture from leaking to other stands of the
            // same type and skin, even if rendering throws.
            class_897 renderer = class_310.method_1551().method_1561().method_3953(fake);
            renderer.method_3936(fake, rot, partialTick, poseStack, buffers, light);
        } finally {
            if (stage > 0) {
                if (original != null) {
                    textures.put(key, original);
                } else {
                    textures.remove(key);
                }
            }
            // Matches the push before the tremble, so the rays below are drawn without it.
            poseStack.method_22909();
        }
        if (stage >= 1 && stage <= 3) {
            renderRays(shell, stage, partialTick, poseStack, buffers);
        }
    }

    /** Light rays bursting out around the shell at random angles, more numerous and brighter with each stage. */
    private static void renderRays(final StandShellEntity shell, final int stage, final float partialTick,
                                   final class_4587 poseStack, final class_4597 buffers) {
        // time rises by 1 every 40 ticks; the last roll adds 90 degrees per unit, so the rays turn
        // 90 degrees every 2 seconds.
        float time = (shell.field_6012 + partialTick) / 40.0F;
        class_4588 vc = buffers.getBuffer(class_1921.method_23593());
        // Semilla fija: los rayos conservan su forma de un frame a otro.
        class_5819 random = class_5819.method_43049(432L);
        poseStack.method_22903();
        // Rays fan out from 1.25 blocks above the shell's feet.
        poseStack.method_46416(0f, 1.25f, 0f);
        // E.g. stage 1 gives 6 rays at alpha 160, stage 3 gives 18 at alpha 240.
        int count = 6 * stage;
        int alpha = 120 + 40 * stage;
        for (int i = 0; i < count; i++) {
            // Rotations stack across the loop with no push or pop, so each ray is oriented from
            // the previous one; the draw order keeps the shapes stable.
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(random.method_43057() * 360f));
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(random.method_43057() * 360f));
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(random.method_43057() * 360f));
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(random.method_43057() * 360f));
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(random.method_43057() * 360f));
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(random.method_43057() * 360f + time * 90f));
            // Base length 0.6 to 1.8, scaled by 0.65 at stage 1 up to 1.25 at stage 3.
            float len = (0.6f + random.method_43057() * 1.2f) * (0.35f + 0.3f * stage);
            float width = 0.04f + random.method_43057() * 0.12f;
            Matrix4f m = poseStack.method_23760().method_23761();
            // Three triangles from an opaque centre to a transparent triangular tip make a tapered
            // three-sided spike.
            center(vc, m, alpha);
            edge(vc, m, -HALF_SQRT_3 * width, len, -0.5f * width);
            edge(vc, m, HALF_SQRT_3 * width, len, -0.5f * width);
            center(vc, m, alpha);
            edge(vc, m, HALF_SQRT_3 * width, len, -0.5f * width);
            edge(vc, m, 0f, len, width);
            center(vc, m, alpha);
            edge(vc, m, 0f, len, width);
            edge(vc, m, -HALF_SQRT_3 * width, len, -0.5f * width);
        }
        poseStack.method_22909();
    }

    private static void center(final class_4588 vc, final Matrix4f m, final int alpha) {
        vc.method_22918(m, 0f, 0f, 0f).method_1336(255, 250, 220, alpha).method_1344();
    }

    private static void edge(final class_4588 vc, final Matrix4f m,
                             final float x, final float y, final float z) {
        vc.method_22918(m, x, y, z).method_1336(255, 200, 60, 0).method_1344();
    }

    @Override
    public class_2960 method_3931(final StandShellEntity shell) {
        // Nunca se dibuja por aqui (el shell entero se delega al stand falso).
        return class_1059.field_5275;
    }
}

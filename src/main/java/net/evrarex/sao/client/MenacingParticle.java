/*
 * Sprite particle that lives 32 ticks, is translucent and full-bright, and is drawn with a small
 * random size. The constructor turns off gravity, gives only a slight upward speed and starts it
 * invisible. Each tick adds random sideways jitter and recomputes alpha from age. The nested
 * provider creates one particle per spawn and attaches a sprite from the shared set.
 */
package net.evrarex.sao.client;

import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Particle that slowly rises and drifts sideways while fading in and out, at full brightness. */
public class MenacingParticle extends class_4003 {
    /**
     * At age 2 alpha is 2/4 = 0.5.
     */
    private static final int FADE_IN = 4;
    /**
     * Alpha stays 1 until age 22; at age 27 it is (32 - 27) / 10 = 0.5.
     */
    private static final int FADE_OUT = 10;

    protected MenacingParticle(final class_638 level, final double x, final double y, final double z) {
        super(level, x, y, z);
        this.field_3847 = 32;
        // Size falls between 0.24 and 0.30.
        this.field_17867 = 0.24f + this.field_3840.method_43057() * 0.06f;
        this.field_3844 = 0f;
        this.field_3862 = false;
        this.field_3852 = 0.0;
        this.field_3869 = 0.012;
        this.field_3850 = 0.0;
        // Zero matches the fade-in value at age 0, so the particle does not flash before its first
        // tick.
        this.field_3841 = 0f;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Up to ±0.015 per tick is added to the horizontal speeds, and it accumulates into a
        // wandering drift.
        this.field_3874 += (this.field_3840.method_43057() - 0.5f) * 0.03f;
        this.field_3871 += (this.field_3840.method_43057() - 0.5f) * 0.03f;
        // Aparece y se desvanece poco a poco.
        this.field_3841 = this.field_3866 < FADE_IN
                ? this.field_3866 / (float) FADE_IN
                : class_3532.method_15363((this.field_3847 - this.field_3866) / (float) FADE_OUT, 0f, 1f);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(final float partialTick) {
        return 0x00F000F0; // brillo maximo, sin depender de la luz del entorno
    }

    public record Provider(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(final class_2400 type, final class_638 level,
                                       final double x, final double y, final double z,
                                       final double dx, final double dy, final double dz) {
            // The requested velocity is ignored; motion comes only from the constructor.
            MenacingParticle particle = new MenacingParticle(level, x, y, z);
            particle.method_18140(this.sprites);
            return particle;
        }
    }
}

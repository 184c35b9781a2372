// Stand-in for Minecraft's Particle.
package net.minecraft;

public abstract class class_703 {
    protected final class_5819 field_3840 = class_5819.method_43049(0L);
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected boolean field_3862;
    protected float field_3841 = 1f;

    protected class_703(class_638 world, double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; }

    /**
     * Moves without collision or drag and never marks the particle dead, unlike Minecraft.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) return;
        field_3869 -= 0.04 * field_3844;
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
    }

    public abstract class_3999 method_18122();
    protected int method_3068(float tint) { return 0; }
}

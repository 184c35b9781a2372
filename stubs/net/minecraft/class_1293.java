// Stand-in for Minecraft's StatusEffectInstance; its entity counts the duration down.
package net.minecraft;

public class class_1293 {
    final class_1291 type;
    int duration;
    private final boolean ambient;

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.type = type;
        this.duration = duration;
        this.ambient = ambient;
    }
    public int method_5584() { return duration; }
    public boolean method_5591() { return ambient; }
}

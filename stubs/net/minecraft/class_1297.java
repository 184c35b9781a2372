// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = IDS.incrementAndGet();
    private double x, y, z;
    private float yaw;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public double field_6014, field_6036, field_5969;
    public float field_5982;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(); }
    protected abstract void method_5693();
    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);
    public abstract class_2596<class_2602> method_18002();
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + method_17682() * 0.85; }
    /**
     * Fixed at 1.8; Minecraft takes it from the type's dimensions.
     */
    public float method_17682() { return 1.8f; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    /**
     * Ignores pitch, so y stays 0; Minecraft's vector tilts with pitch.
     */
    public class_243 method_5720() {
        double rad = Math.toRadians(yaw);
        return new class_243(-Math.sin(rad), 0, Math.cos(rad));
    }
    /**
     * Always true; Minecraft's isAlive turns false once removed.
     */
    public boolean method_5805() { return true; }
    public void method_5773() { field_6014 = x; field_6036 = y; field_5969 = z; field_5982 = yaw; field_6012++; }
}

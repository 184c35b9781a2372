// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();
    private final class_3215 chunks = new class_3215();

    public class_3218() { super(false); }
    public class_3215 method_14178() { return chunks; }
    /**
     * Returns count; Minecraft returns players reached.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(particle); return count; }
}

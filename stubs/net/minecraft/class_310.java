// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.Optional;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    /** Reads assets/<namespace>/<path> from the classpath, as the default resource pack would. */
    public class_3300 resources = id -> Optional.ofNullable(class_310.class.getResource(
            "/assets/" + id.method_12836() + "/" + id.method_12832())).map(class_3298::new);
    private final class_1060 textures = new class_1060();
    private final class_898 renderers = new class_898();

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * Always false here.
     */
    public boolean method_1493() { return false; }
    /**
     * Always 0 here, unlike Minecraft's live partial tick.
     */
    public float method_1488() { return 0f; }
    public class_3300 method_1478() { return resources; }
    public class_1060 method_1531() { return textures; }
    public class_898 method_1561() { return renderers; }
}

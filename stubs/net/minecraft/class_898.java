// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    public final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    /**
     * Type-only lookup; Minecraft picks player renderers by model.
     */
    public class_897<?> method_3953(class_1297 entity) { return renderers.get(entity.method_5864()); }
}

// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final class_5819 random = class_5819.method_43049(1L);
    private final boolean client;

    protected class_1937(boolean client) { this.client = client; }
    public boolean method_8608() { return client; }
    public class_1297 method_8469(int id) { return entities.get(id); }
    public boolean method_8649(class_1297 entity) { entities.put(entity.method_5628(), entity); return true; }
    public class_5819 method_8409() { return random; }
    /**
     * Only records the sound; position, category, volume and pitch are ignored, unlike Minecraft.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
}

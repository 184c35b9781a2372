// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1291>> field_41208 = key("mob_effect");
    public static final class_5321<class_2378<class_3414>> field_41225 = key("sound_event");
    public static final class_5321<class_2378<class_2396<?>>> field_41210 = key("particle_type");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = key("entity_type");

    /**
     * Unlike RegistryKey.ofRegistry, keeps no root parent and no interning.
     */
    private static <T> class_5321<class_2378<T>> key(String path) { return new class_5321<>(new class_2960("minecraft", path)); }
}

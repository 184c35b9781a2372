// Stand-in for Architectury's EntityRendererRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> factory) {
        // Builds the renderer at once; Architectury keeps the factory until renderers reload.
        class_310.method_1551().method_1561().renderers.put(type.get(), factory.create(new class_5617.class_5618()));
    }
}

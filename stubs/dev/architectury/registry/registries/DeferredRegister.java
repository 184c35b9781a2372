// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class DeferredRegister<T> {
    private final String modId;
    private final Map<class_2960, RegistrySupplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId) { this.modId = modId; }
    /**
     * Registry key ignored.
     */
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> registry) { return new DeferredRegister<>(modId); }

    public <R extends T> RegistrySupplier<R> register(String path, Supplier<? extends R> factory) {
        class_2960 id = new class_2960(modId, path);
        RegistrySupplier<R> entry = new RegistrySupplier<>(id, factory);
        entries.put(id, entry);
        return entry;
    }

    /**
     * Only runs factories; Architectury also enters each value into the game registry.
     */
    public void register() { entries.values().forEach(RegistrySupplier::make); }
}

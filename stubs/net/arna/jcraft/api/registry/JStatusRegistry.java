// Stand-in for JCraft's status effect registry.
package net.arna.jcraft.api.registry;

import java.util.function.Supplier;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public final class JStatusRegistry {
    private static final class_1291 STANDLESS_EFFECT = new class_1291(class_4081.field_18273, 0x3A3A3A) {};
    public static final Supplier<class_1291> STANDLESS = () -> STANDLESS_EFFECT;
}

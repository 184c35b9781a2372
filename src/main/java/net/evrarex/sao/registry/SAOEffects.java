package net.evrarex.sao.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.evrarex.sao.SAO;
import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

/** The mod's status effects. */
public final class SAOEffects {
    private static final DeferredRegister<class_1291> EFFECTS = DeferredRegister.create(SAO.MOD_ID, class_7924.field_41208);

    /** The fever a finished ritual leaves; harmful, in the red of the plunge's flash. */
    public static final RegistrySupplier<class_1291> FEVER = EFFECTS.register("fever",
            () -> new class_1291(class_4081.field_18272, 0xB0102A) {});

    public static void register() {
        EFFECTS.register();
    }

    private SAOEffects() {
    }
}

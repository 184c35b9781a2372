package net.evrarex.sao.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.evrarex.sao.SAO;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;

/** The mod's particle types. */
public final class SAOParticles {
    private static final DeferredRegister<class_2396<?>> PARTICLES = DeferredRegister.create(SAO.MOD_ID, class_7924.field_41210);

    /** The menacing sign around an awakening Stand user; drawn by MenacingParticle. */
    public static final RegistrySupplier<class_2400> MENACING = PARTICLES.register("menacing", () -> new class_2400(false) {});

    public static void register() {
        PARTICLES.register();
    }

    private SAOParticles() {
    }
}

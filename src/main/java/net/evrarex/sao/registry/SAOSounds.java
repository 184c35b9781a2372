/*
 * Registers four ritual sound events through one deferred register. Each is made by sound(), whose
 * event id is SAO.id of the same name. Nothing exists until register() runs during setup.
 */
package net.evrarex.sao.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.evrarex.sao.SAO;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

/** The ritual's sounds; each id matches its entry in sounds.json. */
public final class SAOSounds {
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create(SAO.MOD_ID, class_7924.field_41225);

    public static final RegistrySupplier<class_3414> ARROW_HUM = sound("arrow_hum");
    public static final RegistrySupplier<class_3414> ARROW_BREATH = sound("arrow_breath");
    public static final RegistrySupplier<class_3414> ARROW_STAB = sound("arrow_stab");
    public static final RegistrySupplier<class_3414> ARROW_AWAKEN = sound("arrow_awaken");

    /**
     * The same name serves as both the registry entry name and the event id, so the two always
     * match.
     */
    private static RegistrySupplier<class_3414> sound(final String name) {
        return SOUNDS.register(name, () -> class_3414.method_47908(SAO.id(name)));
    }

    /**
     * Called once from setup; before that, get() on any of the four suppliers has no value.
     */
    public static void register() {
        SOUNDS.register();
    }

    private SAOSounds() {
    }
}

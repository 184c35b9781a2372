/*
 * Holds the entity-type register and the shell's type, which builds StandShellEntity with a box
 * 0.7 wide and 2.1 tall. register() has to run during mod setup before SHELL.get() is used by
 * GerAwakening.removeStand or by ClientGer's renderer registration.
 */
package net.evrarex.sao.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.evrarex.sao.SAO;
import net.evrarex.sao.ger.StandShellEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

/** The mod's entity types. */
public final class SAOEntities {
    private static final DeferredRegister<class_1299<?>> ENTITIES = DeferredRegister.create(SAO.MOD_ID, class_7924.field_41266);

    /** The shell Gold Experience leaves behind; sized like the Stand it stands in for. */
    public static final RegistrySupplier<class_1299<StandShellEntity>> SHELL = ENTITIES.register("stand_shell",
            () -> class_1299.class_1300.method_5903(StandShellEntity::new, class_1311.field_17715)
                    .method_17687(0.7f, 2.1f)
                    .method_5905("stand_shell"));

    /**
     * The type is only created once the deferred register is registered here.
     */
    public static void register() {
        ENTITIES.register();
    }

    private SAOEntities() {
    }
}

/*
 * Forwards Fabric's main initialization to SAO.init, so the common setup runs from Fabric Loader.
 */
package net.evrarex.sao.fabric;

import net.evrarex.sao.SAO;
import net.fabricmc.api.ModInitializer;

/** Fabric's main entrypoint. */
public final class SAOFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        SAO.init();
    }
}

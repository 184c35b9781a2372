/*
 * Forwards Fabric's client initialization to SAO.initClient; Example.start calls it only after
 * every main entrypoint has run.
 */
package net.evrarex.sao.fabric;

import net.evrarex.sao.SAO;
import net.fabricmc.api.ClientModInitializer;

/** Fabric's client entrypoint. */
public final class SAOFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SAO.initClient();
    }
}

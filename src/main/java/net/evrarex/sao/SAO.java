package net.evrarex.sao;

import com.mojang.logging.LogUtils;

import net.evrarex.sao.client.ClientFever;
import net.evrarex.sao.client.ClientGer;
import net.evrarex.sao.client.ClientRitual;
import net.evrarex.sao.fever.Fever;
import net.evrarex.sao.ger.GerAwakening;
import net.evrarex.sao.network.SAONetwork;
import net.evrarex.sao.registry.SAOEffects;
import net.evrarex.sao.registry.SAOEntities;
import net.evrarex.sao.registry.SAOParticles;
import net.evrarex.sao.registry.SAOSounds;
import net.evrarex.sao.ritual.ArrowRitual;
import net.minecraft.class_2960;

import org.slf4j.Logger;

/**
 * Punto de entrada comun del mod: registra efectos, sonidos, particulas, entidades, red y las mecanicas del ritual.
 * Las inicializaciones de cliente estan en {@link #initClient()}.
 */
public final class SAO {
    public static final String MOD_ID = "jcraft_sao";
    public static final Logger LOGGER = LogUtils.getLogger();

    /** Registros comunes del mod. */
    public static void init() {
        // Content registries come first, then the network, then the ritual and awakening
        // mechanics, in the fixed order shown.
        SAOEffects.register();
        SAOSounds.register();
        SAOParticles.register();
        SAOEntities.register();
        SAONetwork.register();
        Fever.register();
        ArrowRitual.register();
        GerAwakening.register();
    }

    /** Registros del lado del cliente. */
    public static void initClient() {
        ClientFever.register();
        ClientRitual.register();
        ClientGer.register();
    }

    /** Identificador con el espacio de nombres del mod. */
    public static class_2960 id(final String path) {
        // Builds an id in the jcraft_sao namespace, e.g. id("arrow_pull") gives
        // jcraft_sao:arrow_pull.
        return new class_2960(MOD_ID, path);
    }

    /**
     * Static holder only; never instantiated.
     */
    private SAO() {}
}

package net.evrarex.sao.network;

import dev.architectury.networking.NetworkChannel;
import dev.architectury.networking.NetworkManager;

import net.evrarex.sao.SAO;
import net.minecraft.class_3222;

/** The mod's one network channel. */
public final class SAONetwork {
    private static final NetworkChannel CHANNEL = NetworkChannel.create(SAO.id("main"));

    public static void register() {
        CHANNEL.register(RitualPacket.class, RitualPacket::encode, RitualPacket::new, RitualPacket::handle);
    }

    /** Sends to the player itself and to every player tracking it. */
    public static void sendToTrackingAndSelf(final class_3222 player, final Object packet) {
        player.method_51469().method_14178().method_18751(player, CHANNEL.toPacket(NetworkManager.Side.S2C, packet));
    }

    private SAONetwork() {
    }
}

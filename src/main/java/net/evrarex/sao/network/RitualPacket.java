package net.evrarex.sao.network;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.evrarex.sao.client.ClientRitual;
import net.minecraft.class_2540;

/** Server to client: the ritual phase of one player, keyed by entity id. */
public record RitualPacket(int entityId, int phase) {
    public RitualPacket(final class_2540 buf) {
        this(buf.readInt(), buf.readInt());
    }

    public void encode(final class_2540 buf) {
        buf.writeInt(this.entityId);
        buf.writeInt(this.phase);
    }

    /** Runs on the client thread, where the phase is shown. */
    public void handle(final Supplier<NetworkManager.PacketContext> context) {
        context.get().queue(() -> ClientRitual.onPhase(this.entityId, this.phase));
    }
}

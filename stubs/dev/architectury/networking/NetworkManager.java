// Stand-in for Architectury's NetworkManager.
package dev.architectury.networking;

public final class NetworkManager {
    /**
     * Only S2C here; Architectury also has C2S.
     */
    public enum Side { S2C }

    public interface PacketContext {
        void queue(Runnable task);
    }
}

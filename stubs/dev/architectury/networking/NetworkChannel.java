// Stand-in for Architectury's NetworkChannel.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2960;

public final class NetworkChannel {
    private final Map<Class<?>, Function<Object, class_2596<?>>> packets = new HashMap<>();

    /**
     * Ignores the id; Architectury names the channel with it.
     */
    public static NetworkChannel create(class_2960 id) { return new NetworkChannel(); }

    public <T> void register(Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
                             BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
        packets.put(type, message -> {
            class_2540 buf = new class_2540();
            encoder.accept(type.cast(message), buf);
            byte[] bytes = buf.bytes();
            // Decoded where it arrives, whose game thread runs queued work at once here.
            return listener -> handler.accept(decoder.apply(new class_2540(bytes)), () -> Runnable::run);
        });
    }

    /**
     * Ignores side, which Architectury uses to pick the packet direction.
     */
    public class_2596<?> toPacket(NetworkManager.Side side, Object message) { return packets.get(message.getClass()).apply(message); }
}

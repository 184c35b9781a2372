// Stand-in for Architectury's NetworkChannel: a message is encoded to bytes, then decoded and handled where it arrives.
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
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    private record Codec<T>(BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
                            BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
    }

    public static NetworkChannel create(class_2960 id) { return new NetworkChannel(); }

    public <T> void register(Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
                             BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <T> class_2596<?> toPacket(NetworkManager.Side side, T message) {
        Codec<T> codec = (Codec<T>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        class_2540 buf = new class_2540();
        codec.encoder().accept(message, buf);
        byte[] bytes = buf.bytes();
        // The receiving side's game thread runs queued work at once here.
        return listener -> codec.handler().accept(codec.decoder().apply(new class_2540(bytes)), () -> Runnable::run);
    }
}

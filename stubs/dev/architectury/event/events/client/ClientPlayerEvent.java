// Stand-in for Architectury's ClientPlayerEvent.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_746;

public interface ClientPlayerEvent {
    Event<ClientPlayerQuit> CLIENT_PLAYER_QUIT = new Event<>(ClientPlayerQuit.class);
    Event<ClientPlayerRespawn> CLIENT_PLAYER_RESPAWN = new Event<>(ClientPlayerRespawn.class);

    interface ClientPlayerQuit {
        void quit(class_746 player);
    }

    interface ClientPlayerRespawn {
        void respawn(class_746 oldPlayer, class_746 newPlayer);
    }
}

package net.evrarex.sao.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.evrarex.sao.registry.SAOEntities;

/** Client side of the Requiem awakening: how the shell is drawn. */
public final class ClientGer {
    private ClientGer() {}

    public static void register() {
        EntityRendererRegistry.register(SAOEntities.SHELL, ShellRenderer::new);
    }
}

package net.evrarex.sao.mixin.client;

import java.util.Map;

import net.arna.jcraft.client.renderer.entity.stands.StandEntityRenderer;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Opens the Stand renderer's texture map, so the shell can swap in its cracked texture. */
@Mixin(StandEntityRenderer.class)
public interface StandEntityRendererAccessor {
    @Accessor("textureMap")
    static Map<StandEntityRenderer.TypeSkin, class_2960> sao$textureMap() {
        throw new AssertionError();
    }
}

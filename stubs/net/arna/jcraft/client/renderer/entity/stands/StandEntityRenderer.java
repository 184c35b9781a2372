// Stand-in for JCraft's Stand renderer.
package net.arna.jcraft.client.renderer.entity.stands;

import java.util.HashMap;
import java.util.Map;

import net.arna.jcraft.api.stand.StandType;
import net.minecraft.class_2960;

public class StandEntityRenderer {
    private static final Map<TypeSkin, class_2960> textureMap = new HashMap<>();

    public record TypeSkin(StandType type, int skin) {
    }
}

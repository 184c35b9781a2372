// Stand-in for JCraft's utilities.
package net.arna.jcraft.common.util;

import net.arna.jcraft.api.stand.StandEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public final class JUtils {
    public static StandEntity<?, ?> getStand(class_1309 user) {
        for (class_1297 entity : user.method_37908().entities.values()) {
            if (entity instanceof StandEntity<?, ?> stand && stand.getUser() == user && stand.method_5805()) return stand;
        }
        return null;
    }
}

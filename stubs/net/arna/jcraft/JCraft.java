// Stand-in for JCraft's main class.
package net.arna.jcraft;

import net.arna.jcraft.api.stand.StandEntity;
import net.arna.jcraft.common.component.StandComponent;
import net.arna.jcraft.platform.JComponentPlatformUtils;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public final class JCraft {
    public static void summon(class_1937 world, class_1309 user) {
        StandComponent component = JComponentPlatformUtils.getStandComponent(user);
        if (component.getType() == null) return;
        StandEntity<?, ?> stand = component.getType().createEntity(world);
        stand.setUser(user);
        stand.setSkin(component.getSkin());
        stand.method_5814(user.method_23317(), user.method_23318(), user.method_23321());
        world.method_8649(stand);
    }
}

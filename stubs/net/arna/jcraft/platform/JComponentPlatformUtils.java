// Stand-in for JCraft's component access.
package net.arna.jcraft.platform;

import java.util.Map;
import java.util.WeakHashMap;

import net.arna.jcraft.common.component.StandComponent;
import net.minecraft.class_1309;

public final class JComponentPlatformUtils {
    private static final Map<class_1309, StandComponent> STANDS = new WeakHashMap<>();

    public static StandComponent getStandComponent(class_1309 entity) { return STANDS.computeIfAbsent(entity, StandComponent::new); }
}
